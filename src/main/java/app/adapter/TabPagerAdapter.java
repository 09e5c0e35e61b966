package app.adapter;

import c.m.a.B;
import c.m.a.h_2;
import c.m.a.o_2;

import java.util.List;

public class TabPagerAdapter extends B {

    public List<h_2> fragments ;
    public List<String> titles ;

    public TabPagerAdapter(o_2 fm, List<h_2> fragments , List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles ;
    }
    @Override
    public int getCount() {
        // A null fragment list reports zero pages instead of throwing.
        if(fragments != null){
            return fragments.size();
        }
        return 0;
    }

    @Override
    public h_2 getItem(int position) {
        if(fragments != null){
            return fragments.get(position) ;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no null guard, so titles must hold at least as many entries as fragments.
        return titles.get(position) ;
    }
}
