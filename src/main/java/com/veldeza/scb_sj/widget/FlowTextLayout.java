/*
 * Arranges text tags in rows that wrap when the next tag would pass the right padding edge, and
 * tracks at most one selected tag. setItemLayout must precede setTextContents, which inflates one
 * TextView per string and gives each a FlowTagClickListener. The static helpers take the layout as
 * an argument, so code holding a layout reference can reach its listener and move the selection.
 * onMeasure and onLayout walk the visible children with matching wrap tests, so the measured
 * height fits the rows that get placed.
 */
package com.veldeza.scb_sj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.widget.listener.FlowTagClickListener;

/**
 * Lays text tags out left to right, wrapping to a new row when a tag no longer fits. Each tag is
 * inflated from the item layout, which must be a TextView; a tapped tag becomes the selected one.
 */
public class FlowTextLayout extends ViewGroup {

    /**
     * Layout resource inflated for every tag; its root must be a TextView or the cast in
     * setTextContents throws ClassCastException.
     */
    public int mItemLayoutId;
    public int mHorizontalSpacing;
    public int mVerticalSpacing;
    public TextView mSelectedTag;
    public OnTagClickListener mOnTagClickListener;

    public FlowTextLayout(Context context) {
        this(context, null);
    }

    public FlowTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static OnTagClickListener getOnTagClickListener(FlowTextLayout layout) {
        return layout.mOnTagClickListener;
    }

    /**
     * Moves the selected state from the previous tag to this one.
     */
    public static void updateSelectedTag(FlowTextLayout layout, TextView tag) {
        // The previous tag is unselected first; tapping the already selected tag leaves it
        // selected.
        if (layout.mSelectedTag != null) {
            layout.mSelectedTag.setSelected(false);
        }
        tag.setSelected(true);
        layout.mSelectedTag = tag;
    }

    public FlowTextLayout setItemLayout(int layoutId) {
        this.mItemLayoutId = layoutId;
        return this;
    }

    public FlowTextLayout setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.mHorizontalSpacing = horizontalSpacing;
        this.mVerticalSpacing = verticalSpacing;
        // requestLayout is needed because both measuring and placing read the spacing fields.
        requestLayout();
        return this;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    /**
     * Replaces all tags; setItemLayout must have been called first.
     */
    public void setTextContents(List<String> contents) {
        removeAllViews();
        // Dropped along with the old views so updateSelectedTag never unselects a tag that is no
        // longer in this layout.
        mSelectedTag = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < contents.size(); i++) {
            String text = contents.get(i);
            // Inflating with this parent but attachToRoot false gives the tag layout params from
            // the item's attributes; addView below attaches it.
            TextView tag = (TextView) inflater.inflate(mItemLayoutId, this, false);
            tag.setText(text);
            // The listener gets this layout, the tag text and its index, the same values
            // OnTagClickListener.onTagClick takes.
            tag.setOnClickListener(new FlowTagClickListener(this, text, i));
            addView(tag);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width no tag ever wraps, so all tags sit in one row; otherwise the
        // row limit is the given width less horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild combines this view's padding and the child's layout params with the
            // parent specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The lineWidth check keeps a tag wider than maxWidth on the empty row instead of
            // leaving an empty row above it. Example: maxWidth 200, spacing 10, row at 120, next
            // tag 80: 120+10+80=210 exceeds 200, so the tag starts a new row.
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + childWidth > maxWidth) {
                // Wrap: close the current row.
                usedWidth = Math.max(usedWidth, lineWidth);
                // Vertical spacing is added only between rows, never after the last one.
                height += lineHeight + mVerticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // Spacing goes only between tags: a first tag of width 50 gives lineWidth 50, and
                // a second of 60 gives 50+10+60=120.
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row never reaches the wrap branch, so it is folded in here; with no visible
        // children width and height stay zero before padding.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize caps the wanted size at an AT_MOST limit and gives way to an EXACTLY size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are relative to this view, so the right limit is its width minus right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this matches the measuring
            // test when the final width equals the measured one; a tag at the row start is never
            // wrapped.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // Spacing is added after every tag, including the last in a row, and dropped when the
            // row wraps.
            x += childWidth + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface OnTagClickListener {

        void onTagClick(String text, int position);
    }
}
