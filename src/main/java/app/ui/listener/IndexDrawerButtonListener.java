/*
 * Opens the index screen's start-side drawer on a click; the isDrawerOpen check makes a click
 * while that drawer is already open do nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.veldeza.scb_sj.activity.IndexActivity;

/**
 * 抽屉打开按钮监听器
 */
public class IndexDrawerButtonListener implements View.OnClickListener {

    public final IndexActivity activity;

    public IndexDrawerButtonListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 抽屉未打开时打开侧边抽屉
        if (!activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
