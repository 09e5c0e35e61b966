/*
 * Non-cancelable dialog that fetches the user agreement text and shows it in a WebView.
 * getInstance stores the server time in the arguments. onCreateView binds the views, sets the
 * WebView client and starts loadArticle, whose result arrives on the main thread and is passed
 * through loadAgreement. onViewClicked, reached through the binding, writes the stored time on
 * agree and dismisses the dialog on either button.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

import app.dialog.listeners.AgreementArticleCallback;
import app.dialog.listeners.AgreementWebViewClient;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import app.storage.PreferenceCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the updated user agreement (article type 7) after the server reports a newer agreement
 * time. Agreeing stores that time under "<phone>agreement_time", so the dialog is not shown again
 * until the server time moves on.
 */
public class AgreementDialog extends BaseDialogFragment {

    public static final String ARG_TIME = "time";

    /**
     * Article type of the user agreement on the server, as SettingArticleActivity maps "41".
     */
    public static final String USER_AGREEMENT_TYPE = "7";

    public WebView webView;

    /**
     * The time travels in the arguments bundle so it survives the fragment being recreated, and
     * onViewClicked reads it back on agree.
     */
    public static AgreementDialog getInstance(String time) {
        AgreementDialog dialog = new AgreementDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TIME, time);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Loads the article html into the dialog's WebView; does nothing once the view is gone.
     */
    public static void loadAgreement(AgreementDialog dialog, String html) {
        // webView is nulled on unbind, so a response that arrives after the view is destroyed is
        // dropped here instead of touching a released view.
        if (dialog.webView != null) {
            dialog.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user must choose one of the two buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The client is installed before loadArticle starts, so it is already in place when the
        // html is loaded.
        webView.setWebViewClient(new AgreementWebViewClient(this));
        loadArticle();
        return view;
    }

    /**
     * Runs the request on the io scheduler and observes on the main thread, because WebView calls
     * must happen there. ResultUnwrapper maps the response before it reaches
     * AgreementArticleCallback. A new request starts each time the view is created.
     */
    public final void loadArticle() {
        ApiClient.getInstance().getUserApi()
                .getArticle(USER_AGREEMENT_TYPE)
                .map(new ResultUnwrapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementArticleCallback(this));
    }

    /**
     * Agree records the agreement time for the logged-in phone; disagree only closes the dialog,
     * so it comes back on the next check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                String phone = PreferenceCache.getInstance().getValue("user_phone");
                // The key joins the stored phone with a fixed suffix, so each account on the
                // device keeps its own agreed time.
                PreferenceCache.getInstance().setValue(phone + "agreement_time", getArguments().getString(ARG_TIME));
                dismiss();
                break;
            case R.id.tv_disagree:
                dismiss();
                break;
        }
    }
}
