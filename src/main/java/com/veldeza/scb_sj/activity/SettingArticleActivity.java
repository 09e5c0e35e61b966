/*
 * Shows one settings article in a WebView, with the title chosen from an extra in the launching
 * intent. initData reads the article_type string from the bundle_data bundle, sets the toolbar
 * title and may remap the type. initPresenter then asks the ArticlePresenter to load that type.
 * The presenter reports back through showArticle, showArticleError or showArticleEmpty, and each
 * of these switches which of the three views (progress bar, error text, WebView) is visible.
 * Tapping the error text leads to onViewClicked, which returns to the loading state and requests
 * the same type again.
 */
package com.veldeza.scb_sj.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity;
import com.veldeza.scb_sj.bean.setting.Article;

import app.mvp.contract.ArticleView;
import app.presenter.ArticlePresenter;
import app.ui.listener.SettingArticleWebViewClient;
import app.util.ClickUtils;

public class SettingArticleActivity extends ToolbarMVPActivity<ArticlePresenter> implements ArticleView {

    public WebView webviewArticle;
    public ProgressBar loadingView;
    public TextView tvError;
    /**
     * Starts as "1" and is overwritten in initData; after any remapping it holds the value sent to
     * the presenter, so retries reuse that value.
     */
    public String articleType = "1";

    // 让文章中的图片适应屏幕宽度
    public final void injectImageScaling(WebView webView) {
        // Runs a javascript: URL that sets every img element to 100% width with automatic height;
        // it only takes effect on a loaded page with JavaScript enabled, as load sets up.
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  img.style.width = '100%'}})()");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        // Any value other than the five cases leaves the title unchanged and keeps the type as
        // received.
        articleType = bundle.getString("article_type");

        switch (articleType) {
            case "1"://新手指南
                mTvToolbarTitle.setText(getResources().getText(R.string.user_guide));
                break;
            case "2"://法律条款
                mTvToolbarTitle.setText(getResources().getText(R.string.legal_provisions));
                break;
            case "3"://关于我们
                mTvToolbarTitle.setText(getResources().getText(R.string.about_us));
                break;
            case "41"://用户协议
                mTvToolbarTitle.setText(getResources().getString(R.string.user_agreement));
                // For entries 41 and 42 the extra only picks the title, and a different type is
                // requested. For example, an extra of "41" shows the user agreement title and
                // loads type "7".
                articleType = "7";
                break;
            case "42"://隐私政策
                mTvToolbarTitle.setText(getResources().getString(R.string.private_policies));
                articleType = "4";
                break;
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Reads articleType as initData left it, so initData must run first; otherwise the default
        // "1" is requested.
        presenter.loadArticle(articleType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_article_new;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return null;
    }

    @Override
    public ArticlePresenter createPresenter() {
        return new ArticlePresenter();
    }

    public final void load(String content) {
        // 设置与Js交互的权限
        webviewArticle.getSettings().setJavaScriptEnabled(true);
        webviewArticle.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // The HTML string is rendered directly with no base URL, so the content comes from the
        // string rather than from a fetched page.
        webviewArticle.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        webviewArticle.setWebViewClient(new SettingArticleWebViewClient(this));
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view)) return;
        // Only the progress bar is shown while the same type is requested again.
        loadingView.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        webviewArticle.setVisibility(View.GONE);
        presenter.loadArticle(articleType);

    }

    @Override
    public void showArticle(Article article) {
        // A null article changes nothing, so the views stay as they were, for example still in the
        // loading state.
        if (article != null) {
            loadingView.setVisibility(View.GONE);
            tvError.setVisibility(View.GONE);
            webviewArticle.setVisibility(View.VISIBLE);
            load(article.getContent());
            // The result is marked OK only after an article has actually been shown.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void showArticleError(String error) {
        loadingView.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        webviewArticle.setVisibility(View.GONE);
        // The error text also acts as the retry target, so a tap-to-reload hint is appended to the
        // presenter's message.
        tvError.setText(error + ",点击重新加载");
    }

    @Override
    public void showArticleEmpty() {
        loadingView.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        // Shows the error view without setting its text, so it keeps whatever text it last had or
        // its layout default.
        webviewArticle.setVisibility(View.GONE);
    }
}
