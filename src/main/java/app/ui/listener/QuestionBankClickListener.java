/*
 * Debounced click forwarder for QuestionBankActivity. It hands the clicked view to onViewClicked,
 * which picks the action from that view.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.QuestionBankActivity;
import com.veldeza.scb_sj.activity.QuestionBankActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class QuestionBankClickListener extends DebouncingOnClickListener {
    public final QuestionBankActivity_ViewBinding binding;
    public final QuestionBankActivity activity;

    public QuestionBankClickListener(QuestionBankActivity_ViewBinding binding, QuestionBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife superclass runs this, so rapid repeated taps reach the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
