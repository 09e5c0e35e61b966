/*
 * Callbacks through which a presenter tells this view about an error text, an empty result or a
 * notice.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;

/**
 * This view receives no detail object, only error, empty and notice callbacks.
 */
public interface AuthenticationResultView extends BaseView {
    public void showDetailError(String item);
    public void showDetailEmpty();

    void showDetailNotice(String msg);
}
