/*
 * Ties the message drawer's opening and closing to the message list kept on IndexActivity. Opening
 * resets paging and loads page 1; closing empties the adapter and, when activity.unreadMessageIds
 * holds entries, sends them to the presenter as JSON to be marked read, clears them and reloads
 * work info. The messageDrawerOpened flag, set on open and cleared on close, limits the close work
 * to drawers that opened as the message drawer.
 */
package app.ui.listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.activity.IndexActivity;

import app.util.LogUtils;

/**
 * 侧边栏抽屉监听器
 */
public class IndexDrawerListener implements DrawerLayout.DrawerListener {

    public final IndexActivity activity;

    public IndexDrawerListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // 抽屉滑动时的回调(此处不需要处理)
    }

    /**
     * Only the message drawer does any work. It marks itself open, empties the cache, then
     * requests page 1.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        LogUtils.debug("抽屉打开了 view.getId() ===> " + drawerView.getId());
        
        if (drawerView.getId() == R.id.layout_message) {
            LogUtils.debug("消息中心打开了 id ===> 2131296617");
            
            // Set only here, so onDrawerClosed skips its cleanup for any other drawer.
            activity.messageDrawerOpened = true;
            
            // Starts the id collection empty for this opening of the drawer.
            activity.unreadMessageIds.clear();
            
            activity.pageNum = 1;
            activity.presenter.loadMessageList(Integer.toString(activity.pageNum));
            
        } else if (drawerView.getId() == R.id.layout_message) {
            // 条件与上一分支相同，不会执行到
            LogUtils.debug("消息中心打开了 id ===> 2131296616");
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (activity.messageDrawerOpened) {
            activity.messageDrawerOpened = false;
            
            // Null empties the list, and the loading view becomes the empty view so the next
            // opening shows loading instead of stale items.
            activity.messageAdapter.setNewData(null);
            
            activity.messageAdapter.setEmptyView(activity.loadingView);
            
            // 缓存非空时以 JSON 交给 presenter
            if (activity.unreadMessageIds.size() > 0) {
                Gson gson = new Gson();
                // The ids are serialized before being cleared, so the JSON carries every collected
                // id.
                activity.presenter.markMessagesRead(gson.toJson(activity.unreadMessageIds));
                activity.unreadMessageIds.clear();
                activity.presenter.loadWorkInfo();
            }
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // 抽屉状态改变时的回调(此处不需要处理)
    }
}
