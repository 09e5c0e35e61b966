/*
 * Web client attached to an agreement dialog. It holds the dialog, and its page-finished hook
 * takes no action.
 */
package app.dialog.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldeza.scb_sj.dialog.AgreementDialog;

public class AgreementWebViewClient  extends WebViewClient {

    public final AgreementDialog dialog;

    public AgreementWebViewClient(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The empty body leaves the page-finished event unhandled.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
    }
}
