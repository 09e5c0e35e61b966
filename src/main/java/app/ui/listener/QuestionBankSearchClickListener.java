/*
 * Search click handler that reloads the question list at the activity's current page.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.QuestionBankActivity;

public class QuestionBankSearchClickListener implements View.OnClickListener {
    public final QuestionBankActivity activity;

    public QuestionBankSearchClickListener(QuestionBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loading view becomes the empty view first, so it shows while the list has no rows.
        QuestionBankActivity.getAdapter(activity).setEmptyView(QuestionBankActivity.getLoadingView(activity));
        // The page index is sent as text, so index 3 is sent as "3".
        QuestionBankActivity.getQuestionPresenter(activity).loadQuestionPage("" + QuestionBankActivity.getPageIndex(activity));
    }
}
