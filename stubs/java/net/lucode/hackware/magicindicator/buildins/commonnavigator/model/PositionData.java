// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library itself.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator (its bounds and its text's bounds), for the indicator.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    /**
     * The library class also holds mContentTop and mContentBottom, and this stub keeps only the
     * horizontal content bounds.
     */
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }
}
