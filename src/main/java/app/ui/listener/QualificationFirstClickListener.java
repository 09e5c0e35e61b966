/*
 * Debounced click forwarder for QualificationActivity. It hands the clicked view to onViewClicked,
 * and the activity decides from that view which control was pressed.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.QualificationActivity;
import com.veldeza.scb_sj.activity.QualificationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class QualificationFirstClickListener extends DebouncingOnClickListener {
    public final QualificationActivity_ViewBinding binding;
    public final QualificationActivity activity;

    public QualificationFirstClickListener(QualificationActivity_ViewBinding binding, QualificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife superclass runs this, so rapid repeated taps arrive once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
