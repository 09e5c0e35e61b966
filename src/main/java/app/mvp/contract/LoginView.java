/*
 * Callbacks through which a presenter delivers a UserKey or reports an error, an empty result, an
 * in-progress submit, a failure or a tip.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.UserKey;

/**
 * View for a UserKey value, with error, empty, submitting and message callbacks.
 */
public interface LoginView extends BaseView {
    public void showUserKeyValue(UserKey item);
    public void showUserKeyError(String item);
    public void showUserKeyEmpty();

    void showUserKeySubmitting();

    void showUserKeyFailed(String msg);

    void showUserKeyTip(String msg);
}
