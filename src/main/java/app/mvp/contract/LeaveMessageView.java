/*
 * Callbacks through which a presenter reports an error text, a notice or that the operation has
 * finished.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;

/**
 * This view receives no data object, only errors, notices and completion.
 */
public interface LeaveMessageView extends BaseView {
    public void showPasswordError(String item);
    public void showPasswordFinished();

    void showPasswordNotice(String msg);
}
