/*
 * View callbacks for authentication status: the status object, an error text, or a submitting
 * state.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;

public interface AuthStatusView extends BaseView {
    public void showAuthStatus(AuthenticatedStatus item);
    public void showAuthError(String item);
    public void showAuthSubmitting();
}
