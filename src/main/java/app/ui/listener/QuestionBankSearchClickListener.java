package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.QuestionBankActivity;

import app.presenter.QuestionPresenter;

public class QuestionBankSearchClickListener implements View.OnClickListener {
    public final QuestionBankActivity activity;

    public QuestionBankSearchClickListener(QuestionBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows the loading view as the adapter's empty view, then requests the current page index
        // as a decimal string.
        QuestionBankActivity.getAdapter(activity).setEmptyView(QuestionBankActivity.getLoadingView(activity));
        QuestionPresenter presenter = QuestionBankActivity.getQuestionPresenter(activity);
        presenter.loadQuestionPage("" + QuestionBankActivity.getPageIndex(activity));
    }
}
