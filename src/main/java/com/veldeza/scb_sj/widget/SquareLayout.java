/*
 * RelativeLayout that measures itself as a square by using its width constraint for both
 * dimensions.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SquareLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    /**
     * Passing widthMeasureSpec twice ignores the parent's height constraint. With an exact width
     * of 300px, the height also comes out as 300px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //调整视图为正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
