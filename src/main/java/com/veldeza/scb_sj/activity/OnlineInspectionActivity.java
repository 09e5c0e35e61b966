/*
 * Runs an online exam: it loads questions through ExamPresenter, shows them as a sectioned list of
 * question headers and answer options, and submits the answers as JSON. answerSubmits holds one
 * entry per question; each entry starts with a null option and must become non-empty before
 * checkAllAnswered lets a submit through. The presenter reports back through the ExamView
 * callbacks, and showExamResult opens a pass or fail dialog based on the returned score status.
 * initData must build the adapter before showQuestions or showExamSubmitting run, because both use
 * it.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.OnlineInspectionAdapter;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.qualification.AnswerChooseOption;
import com.veldeza.scb_sj.bean.qualification.AnswerOption;
import com.veldeza.scb_sj.bean.qualification.AnswerSubmit;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import com.veldeza.scb_sj.bean.qualification.Question;
import com.veldeza.scb_sj.bean.qualification.QuestionChooseSetion;
import com.veldeza.scb_sj.dialog.ExamFailDialog;
import com.veldeza.scb_sj.dialog.ExamSuccessDialog;
import com.veldeza.scb_sj.dialog.LoadingDialog;

import app.ui.listener.OnlineInspectionEmptyClickListener;
import app.ui.listener.OnlineInspectionFailListener;
import app.ui.listener.OnlineInspectionItemClickListener;
import app.ui.listener.OnlineInspectionSuccessListener;
import app.mvp.contract.ExamView;
import app.presenter.ExamPresenter;
import app.util.ClickUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlineInspectionActivity extends ToolbarMVPActivity<ExamPresenter> implements ExamView {

    public RecyclerView recyclerView;
    public Button btnSubmit;

    /**
     * Sectioned adapter; its empty view is swapped between loadingView and errorView to reflect
     * the load state.
     */
    public OnlineInspectionAdapter adapter;
    public View loadingView;
    public View errorView;
    /**
     * Kept in question order, parallel to the questions passed to showQuestions; the list is
     * serialized as it stands on submit.
     */
    public ArrayList<AnswerSubmit> answerSubmits = new ArrayList<>();
    public LoadingDialog loadingDialog;
    public ExamFailDialog examFailDialog;
    public ExamSuccessDialog examSuccessDialog;

    @Override
    public void showExamEmpty() {
        ToastUtils.showToast(getResources().getString(R.string.updata_error_wait));
    }

    @Override
    public void showExamError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showExamNotice(String noticeMsg) {
        ToastUtils.showToast(noticeMsg);
    }

    @Override
    public void showExamSubmitting() {
        // Replaces the loading placeholder with the error view, whose tv_error text gets its click
        // listener in initData.
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showExamResult(ExamResult examResult) {
        // Only status "1" and "0" open a dialog; any other value shows nothing.
        if ("1".equals(examResult.getScoreStatus())) {//考试成功
            showExamSuccessDialog(examResult.getScore());
        } else if ("0".equals(examResult.getScoreStatus())) {//考试失败
            showExamFailDialog(examResult.getScore());
        }
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // Example: two questions with three and two options give 2 headers plus 5 option rows, 7
        // sections in all, and two entries are appended to answerSubmits.
        adapter.setNewData(buildChooseSections(questions));
        for (int i = 0; i < questions.size(); i++) {
            AnswerSubmit answerSubmit = new AnswerSubmit();
            answerSubmit.setAnswerId(questions.get(i).getAnswerId());
            // A null option marks the question as unanswered for checkAllAnswered.
            answerSubmit.setOption(null);
            answerSubmits.add(answerSubmit);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflated against the list's parent to get layout params but not attached; the adapter
        // places these views itself.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_online_inspection, (ViewGroup) recyclerView.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data, so the loading view shows as the empty view until questions arrive.
        adapter = new OnlineInspectionAdapter(R.layout.item_choose_answer, R.layout.item_choose_question, null);
        adapter.addHeaderView(headView);
        adapter.setEmptyView(loadingView);
        recyclerView.setAdapter(adapter);
        TextView tvError = errorView.findViewById(R.id.tv_error);
        tvError.setOnClickListener(new OnlineInspectionEmptyClickListener(this));
        adapter.setOnItemClickListener(new OnlineInspectionItemClickListener(this));
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter.loadExamQuestions();
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Stops at the first unanswered question, which has already shown a toast, and then
        // nothing is sent.
        if (checkAllAnswered()) {
            String answers = buildAnswerJson();
            // The loading dialog is shown only once the answers pass the check.
            showLoading();
            presenter.submitExam(answers);
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.online_inspection);
    }

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.getInstance();
        }
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
    }

    @Override
    public void hideLoading() {
        if (!isDestroyed() && !isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_inspection;
    }

    public final List<QuestionChooseSetion> buildChooseSections(List<Question> questions) {
        List<QuestionChooseSetion> sections = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            // Header rows carry the text "number.title", for example question 3 titled X becomes
            // "3.X".
            QuestionChooseSetion questionSetion = new QuestionChooseSetion(true, questions.get(i).getNumber() + "." + questions.get(i).getTitle());
            sections.add(questionSetion);
            for (int j = 0; j < questions.get(i).getOptionList().size(); j++) {
                AnswerChooseOption answerChooseOption = new AnswerChooseOption();
                AnswerOption answerOption = questions.get(i).getOptionList().get(j);
                answerChooseOption.setContent(answerOption.getContent());
                answerChooseOption.setNumber(answerOption.getNumber());
                answerChooseOption.setSelected(false);
                // Each option row carries its question's answerId, which ties it back to the
                // matching entry in answerSubmits.
                answerChooseOption.setAnswerId(questions.get(i).getAnswerId());
                QuestionChooseSetion itemSection = new QuestionChooseSetion(answerChooseOption);
                sections.add(itemSection);
            }
        }
        return sections;
    }

    public final boolean checkAllAnswered() {
        boolean isAllSelected = true;
        // An empty list passes the check, so submit is allowed when no questions were loaded.
        for (int i = 0; i < answerSubmits.size(); i++) {
            if (TextUtils.isEmpty(answerSubmits.get(i).getOption())) {
                // The message uses the 1-based position, so the entry at index 2 reports question
                // 3.
                ToastUtils.showToast("第 " + (i + 1) + " 题未选择答案！");
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }

    public final String buildAnswerJson() {
        Gson gson = new Gson();
        // The JSON is an array with one object per question in list order; it is also written to
        // the debug log.
        String jsonString = gson.toJson(answerSubmits);
        LogUtils.debug(jsonString);
        return jsonString;
    }

    public final void showExamSuccessDialog(String score) {
        // Created once with the first score and reused afterwards, so later calls show the cached
        // dialog.
        if (null == examSuccessDialog) {
            examSuccessDialog = ExamSuccessDialog.newInstance(score);
            examSuccessDialog.setListener(new OnlineInspectionSuccessListener(this));
        }
        examSuccessDialog.show(getSupportFragmentManager(), "SuccessDialog");
    }

    public final void showExamFailDialog(String score) {
        if (null == examFailDialog) {
            examFailDialog = ExamFailDialog.newInstance(score);
            examFailDialog.setListener(new OnlineInspectionFailListener(this));
        }
        examFailDialog.show(getSupportFragmentManager(), "FailDialog");
    }
}
