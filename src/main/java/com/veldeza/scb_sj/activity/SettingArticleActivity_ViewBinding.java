/*
 * Binds the article screen's views into the activity's public fields and attaches the tap listener
 * on the error text, in the style of ButterKnife bindings. The constructor looks up each required
 * view by id from source. unbind clears those fields, detaches the listener and then defers to the
 * parent binding. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.veldeza.scb_sj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.base.ToolbarMVPActivity_ViewBinding;

import butterknife.internal.Utils;

import app.ui.listener.SettingArticleClickListener;

public class SettingArticleActivity_ViewBinding extends ToolbarMVPActivity_ViewBinding {

    public SettingArticleActivity target;

    public View errorTextView;

    public SettingArticleActivity_ViewBinding(SettingArticleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webviewArticle = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webviewArticle'", WebView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);

        // tv_error is kept as a plain View so unbind() can detach its listener later.
        View view1 = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view1, R.id.tv_error, "field 'tvError'", TextView.class);
        errorTextView = view1;
        // The listener receives both this binding and the activity, and unbind removes it again
        // through errorTextView.
        view1.setOnClickListener(new SettingArticleClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingArticleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that any later unbind call fails the already-cleared check.
            this.target = null;
            target.webviewArticle = null;
            target.loadingView = null;
            target.tvError = null;

            // The listener is removed through the stored plain View because target.tvError was
            // nulled just above.
            errorTextView.setOnClickListener(null);
            errorTextView = null;

            super.unbind();
        }
    }
}
