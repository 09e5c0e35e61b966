/*
 * Text view whose left, top and right compound drawables take their sizes from custom XML
 * attributes. init reads the drawables and their pixel sizes once, onMeasure writes those sizes
 * into each drawable's bounds, and onDraw hands the drawables to setCompoundDrawables after the
 * text is drawn. The setters swap a drawable and invalidate the view, but they leave the stored
 * sizes unchanged.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veldeza.scb_sj.R;

public class TextDrawable extends AppCompatTextView {
    public Drawable drawableLeft;
    public Drawable drawableRight;
    public Drawable drawableTop;
    public int leftWidth;
    public int rightWidth;
    public int topWidth;
    public int leftHeight;
    public int rightHeight;
    public int topHeight;
    /**
     * Kept so the resource-id setters can load drawables after construction.
     */
    public Context mContext;

    public TextDrawable(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 20dp gives 20 * 2.75 + 0.5 = 55.5, which the
     * cast turns into 55.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Sizes are read only for sides whose drawable is set, and a missing size attribute falls back
     * to 20dp. A side with no drawable keeps width and height 0.
     */
    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable);
        drawableLeft = typedArray.getDrawable(R.styleable.TextDrawable_textDrawableLeft);
        drawableRight = typedArray.getDrawable(R.styleable.TextDrawable_textDrawableRight);
        drawableTop = typedArray.getDrawable(R.styleable.TextDrawable_textDrawableTop);
        if (drawableLeft != null) {
            // getDimensionPixelOffset truncates a declared dimension toward zero, while the 20dp
            // fallback is rounded by dpToPx.
            leftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableLeftWidth, dpToPx(context, 20));
            leftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableLeftHeight, dpToPx(context, 20));
        }
        if (drawableRight != null) {
            rightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableRightWidth, dpToPx(context, 20));
            rightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableRightHeight, dpToPx(context, 20));
        }
        if (drawableTop != null) {
            topWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableTopWidth, dpToPx(context, 20));
            topHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_textDrawableTopHeight, dpToPx(context, 20));
        }
        // recycle returns the typed array to the framework, so no values may be read from it
        // afterwards.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawables are applied after the text is drawn, with no bottom drawable.
        // setCompoundDrawables uses each drawable's existing bounds, which is why onMeasure sets
        // them first.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds are set after the normal measure, each anchored at 0,0 with the size read in
        // init.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, leftWidth, leftHeight);
        }
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, rightWidth, rightHeight);
        }
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, topWidth, topHeight);
        }
    }

    /**
     * Replaces the top drawable, which gets topWidth by topHeight bounds on the next measure. Both
     * are 0 if no top drawable was declared in XML.
     */
    public void setDrawable(Drawable drawable) {
        drawableTop = drawable;
        invalidate();
    }

    public void setDrawableLeft(Drawable drawable) {
        drawableLeft = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        invalidate();
    }

    /**
     * Resource-id counterpart of setDrawable, loading the drawable through the context saved at
     * construction.
     */
    public void setDrawableTop(int drawableRes) {
        drawableTop = mContext.getResources().getDrawable(drawableRes);
        invalidate();
    }

    public void setDrawableLeft(int drawableRes) {
        drawableLeft = mContext.getResources().getDrawable(drawableRes);
        invalidate();
    }

    public void setDrawableRight(int drawableRes) {
        drawableRight = mContext.getResources().getDrawable(drawableRes);
        invalidate();
    }
}
