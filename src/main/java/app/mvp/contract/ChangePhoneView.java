/*
 * Callbacks through which a presenter hands this view a UserKey, or instead reports an empty
 * result, an error or one of several kinds of message text.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.UserKey;

/**
 * View for UserKey results, plus several plain string message callbacks.
 */
public interface ChangePhoneView extends BaseView {
    public void showUserKey(UserKey item);
    public void showKeyMessage(String item);
    public void showKeyEmpty();
    public void showKeyError(String item);

    void showKeyNotice(String msg);

    void showKeyStatus(String msg);

    void showKeyTip(String msg);
}
