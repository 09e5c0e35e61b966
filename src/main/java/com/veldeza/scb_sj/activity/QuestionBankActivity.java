/*
 * Lists the training question bank page by page and offers a button that starts the inspection
 * exam. initData builds the adapter with a header and a loading placeholder, then initPresenter
 * attaches the load-more listener and requests page 1. Each page result arrives in
 * showQuestionPage, showQuestionError or showQuestionEmpty. These share pageIndex with
 * loadNextPage: loadNextPage advances it before requesting, and the failure paths step it back so
 * the next load-more asks for the same page again.
 */
package com.veldeza.scb_sj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.adapter.QuestionBankAdapter;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.qualification.Question;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;
import com.veldeza.scb_sj.bean.qualification.QuestionSetion;

import app.util.ClickUtils;
import app.util.ToastUtils;
import app.ui.listener.QuestionBankSearchClickListener;
import app.ui.listener.QuestionBankLoadMoreListener;
import app.mvp.base.Presenter;
import app.mvp.contract.QuestionView;
import app.presenter.QuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankActivity extends ToolbarMVPActivity<QuestionPresenter> implements QuestionView {

    public RecyclerView recyclerView;
    public Button btnExam;

    public QuestionBankAdapter adapter;
    /**
     * Number of the most recently requested page, starting at 1. It is sent to the presenter as a
     * string.
     */
    public int pageIndex = 1;

    public View loadingView;

    public View errorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each view is inflated against the RecyclerView's parent without being attached, so
        // recyclerView must already be bound when initData runs.
        View headView = getLayoutInflater().inflate(
                R.layout.layout_head_question_bank,
                (ViewGroup) recyclerView.getParent(),
                false);
        loadingView = getLayoutInflater().inflate(
                R.layout.view_loading,
                (ViewGroup) recyclerView.getParent(),
                false);

        errorView = getLayoutInflater().inflate(
                R.layout.view_error,
                (ViewGroup) recyclerView.getParent(),
                false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new QuestionBankAdapter(R.layout.item_answer, R.layout.item_question, null);

        adapter.addHeaderView(headView);
        adapter.setEmptyView(loadingView);
        recyclerView.setAdapter(adapter);

        errorView.findViewById(R.id.tv_error).setOnClickListener(new QuestionBankSearchClickListener(this));

    }


    /**
     * Static helpers that read the activity's fields or call loadNextPage, given an activity
     * reference.
     */
    public static View getLoadingView(QuestionBankActivity activity){
        return activity.loadingView;
    }

    public static QuestionBankAdapter getAdapter(QuestionBankActivity activity){
        return activity.adapter;
    }

    public static QuestionPresenter getQuestionPresenter(QuestionBankActivity activity){
        return activity.presenter;
    }

    public static int getPageIndex(QuestionBankActivity activity){
        return activity.pageIndex;
    }

    public static void callLoadNextPage(QuestionBankActivity activity){
        activity.loadNextPage();
    }

    /**
     * Increments before requesting, so from page 2 this sends "3". If that request fails,
     * showQuestionError or showQuestionEmpty steps it back to 2.
     */
    public final void loadNextPage() {
        pageIndex++;
        presenter.loadQuestionPage(pageIndex + "");
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // adapter is created in initData, so initData must run before this. The listener is
        // registered before the page-1 request.
        adapter.setOnLoadMoreListener(new QuestionBankLoadMoreListener(this), recyclerView);

        presenter.loadQuestionPage(pageIndex + "");
    }

    @Override
    public void showQuestionPage(QuestionPageResult questionPageResult) {
        boolean firstPage = pageIndex == 1;
        int contentCount = 0;
        if (questionPageResult != null) {
            List<Question> questionList = questionPageResult.getData();
            if (questionList != null) {
                contentCount = questionList.size();
            }
            // Page 1 replaces the whole list (a null list empties it) and turns load-more back on.
            // Later pages are appended only when they are non-empty.
            if (firstPage) {
                //第一页
                adapter.setNewData(questionList == null ? null : toSectionList(questionList));
                adapter.setEnableLoadMore(true);
            } else {
                //加载剩下的部分
                if (contentCount > 0) {
                    adapter.addData(toSectionList(questionList));
                }
            }
            // Compares the number of questions received with getPageTotal(). For example, 10
            // questions against a total of 25 calls loadMoreEnd(firstPage), while 25 or more calls
            // loadMoreComplete. A null result skips all of this.
            if (contentCount < questionPageResult.getPageTotal()) {
                adapter.loadMoreEnd(firstPage);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * questionList and every question's option list must be non-null.
     */
    public final List<QuestionSetion> toSectionList(List<Question> questionList) {
        // Flattens the questions into rows. Each question adds one header entry "number.title"
        // followed by one entry per option, so a question numbered 4 with three options adds four
        // entries in that order.
        List<QuestionSetion> sectionList = new ArrayList<>();
        //设置sections
        for (int questionIndex = 0; questionIndex < questionList.size(); questionIndex++) {

            sectionList.add(new QuestionSetion(true, questionList.get(questionIndex).getNumber() + "." + questionList.get(questionIndex).getTitle()));

            for (int optionIndex = 0; optionIndex < questionList.get(questionIndex).getOptionList().size(); optionIndex++) {

                sectionList.add(new QuestionSetion(questionList.get(questionIndex).getOptionList().get(optionIndex)));
            }
        }
        return sectionList;
    }

    @Override
    public void showQuestionError(String errorMsg) {
        // On page 1 the list is emptied. On later pages load-more is completed and pageIndex is
        // stepped back, so the next load-more repeats the failed page.
        ToastUtils.show(errorMsg);
        //错误处理
        if (pageIndex == 1) {
            //首页
            adapter.setNewData(null);
        } else {
            adapter.loadMoreComplete();
            pageIndex--;
        }
    }

    @Override
    public void showQuestionEmpty() {
        // Page 1 empties the list and shows errorView, whose tv_error carries the retry listener
        // from initData. Later pages roll back pageIndex and report a loading error in a toast.
        if (pageIndex == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            pageIndex--;
            adapter.loadMoreComplete();
            ToastUtils.show(getResources().getString(R.string.net_error_loading_error));
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return getResources().getString(R.string.online_training);
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    public void onViewClicked(View view) {
        // Fast repeat taps are ignored; otherwise the exam page opens with a plain start, not for
        // result.
        if (ClickUtils.isFastClick(view)) return;
        startActivity(new Intent(mActivity, OnlineInspectionActivity.class));
    }
}
