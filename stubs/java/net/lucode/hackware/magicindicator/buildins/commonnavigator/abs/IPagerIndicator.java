// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the titles: told the titles' positions and the pager's scroll.
 */
public interface IPagerIndicator {
    /**
     * The library's interface also has onPageSelected and onPageScrollStateChanged, and this stub
     * has neither.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<PositionData> dataList);
}
