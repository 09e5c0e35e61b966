// Stand-in for SmartRefreshLayout 2.x's ClassicsFooter (com.scwang.smart.refresh.footer), not the library itself.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * The "pull up to load more" text row.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {
    /**
     * Fixed text; the library's footer changes it with each state.
     */
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }
}
