/*
 * Load-more hook for the question list's BaseQuickAdapter.
 */
package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.scb_sj.activity.QuestionBankActivity;

public class QuestionBankLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final QuestionBankActivity activity;

    public QuestionBankLoadMoreListener(QuestionBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Each time the adapter asks for more, this calls the activity's static callLoadNextPage
        // with the activity.
        QuestionBankActivity.callLoadNextPage(activity);
    }
}
