/*
 * Handles clicks on one tag inside a FlowTextLayout, carrying that tag's text and index. A click
 * reports both to the layout's tag-click callback and then marks the clicked view as the selected
 * tag.
 */
package app.widget.listener;

import android.view.View;
import android.widget.TextView;

import com.veldeza.scb_sj.widget.FlowTextLayout;

/**
 * Tag点击监听器
 */
public class FlowTagClickListener implements View.OnClickListener {
    //region FlowTextLayout 引用
    public final FlowTextLayout layout;
    //endregion

    //region 属性
    public final String tagText;
    public final int tagIndex;
    //endregion

    public FlowTagClickListener(FlowTextLayout layout, String tagText, int tagIndex) {
        this.layout = layout;
        this.tagText = tagText;
        this.tagIndex = tagIndex;
    }

    @Override
    public void onClick(View v) {
        // With no callback set the click does nothing, so selection never changes; the cast
        // expects every tag view to be a TextView.
        if (FlowTextLayout.getOnTagClickListener(layout) != null) {
            FlowTextLayout.getOnTagClickListener(layout).onTagClick(tagText, tagIndex);
            FlowTextLayout.updateSelectedTag(layout, (TextView) v);
        }
    }
}
