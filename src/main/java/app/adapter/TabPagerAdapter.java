/*
 * Pager adapter that serves a list of fragments and their tab titles, matched by index. A null
 * fragment list gives zero pages and a null item.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments ;
    public List<String> titles ;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments , List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles ;
    }
    @Override
    public int getCount() {
        if(fragments != null){
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments != null){
            return fragments.get(position) ;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like fragments, so titles must be non-null and hold an entry for
        // every fragment index.
        return titles.get(position) ;
    }
}
