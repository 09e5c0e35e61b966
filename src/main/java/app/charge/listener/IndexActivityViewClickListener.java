/*
 * Debounced click handler that forwards each accepted click to IndexActivity.onViewClick along
 * with the clicked view.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;
import com.veldeza.scb_sj.module.charge.activity.IndexActivity_ViewBinding;

public class IndexActivityViewClickListener extends DebouncingOnClickListener {
    public final IndexActivity_ViewBinding binding;
    public final IndexActivity activity;

    public IndexActivityViewClickListener(IndexActivity_ViewBinding binding, IndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so quick repeat
     * taps are dropped before reaching onViewClick; the binding field is kept but not read here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
