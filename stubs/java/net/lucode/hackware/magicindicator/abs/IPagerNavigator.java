// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows: it receives the pager's scroll events.
 */
public interface IPagerNavigator {
    /**
     * The library's interface also declares notifyDataSetChanged, which this stub lacks.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
