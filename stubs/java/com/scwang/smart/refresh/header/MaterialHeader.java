// Stand-in for SmartRefreshLayout 2.x's MaterialHeader (com.scwang.smart.refresh.header), not the library itself.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * It carries the spinner colours; SmartRefreshLayout (a SwipeRefreshLayout here)
 * draws the Material spinner itself with them.
 */
public class MaterialHeader extends View implements RefreshHeader {
    private int[] colorSchemeColors;

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        // Only stored, read once when the layout creates the header; the library's header
        // recolours its spinner at once.
        colorSchemeColors = colors;
        return this;
    }

    /** The colours set with setColorSchemeResources, or null if none were set. */
    public int[] getColorSchemeColors() {
        return colorSchemeColors;
    }
}
