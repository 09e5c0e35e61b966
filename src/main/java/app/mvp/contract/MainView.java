/*
 * View callbacks for the main screen, which takes many separate results: param status, new-order
 * flag, message list, auth status, applets param, version, service phone, work info and MyInfo.
 * Beside these come loading, refresh, retry, error, empty and auth states, and several text-only
 * signals, each a separate method.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.index.HasNewOrder;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import com.veldeza.scb_sj.bean.index.MyInfo;
import com.veldeza.scb_sj.bean.index.Phone;
import com.veldeza.scb_sj.bean.index.VersionInfo;
import com.veldeza.scb_sj.bean.index.WorkInfo;
import com.veldeza.scb_sj.bean.personal.GetParamStatusBean;
import com.veldeza.scb_sj.bean.qualification.AuthenticatedStatus;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;

public interface MainView extends BaseView {

    public void showMainLoading();
    public void showMainRefresh();
    public void showMainError(String item);
    public void showMainEmpty();
    public void showMainAuth();
    public void showParamStatus(GetParamStatusBean item);
    public void showNewOrderFlag(HasNewOrder item);
    public void showMessageList(MessageListResult item);
    /**
     * Takes the same AuthenticatedStatus as AuthStatusView.showAuthStatus under another name, so
     * one class can implement both views without a clash.
     */
    public void showMainAuthStatus(AuthenticatedStatus item);
    public void showAppletsParam(AppletsParam item);
    public void showVersion(VersionInfo item);
    public void showServicePhone(Phone item);
    public void showWorkInfo(WorkInfo item);
    /**
     * Shares its MyInfo parameter with MyInfoView.showMyInfo, but the distinct name keeps the two
     * methods apart in a class implementing both.
     */
    public void showMainMyInfo(MyInfo item);

    void showMainNotice(String msg);

    void showMainMessage(String msg);

    /**
     * This and showMainCodeB are the only callbacks here that take an int code with the text.
     */
    void showMainCodeA(int code, String msg);

    void showMainCodeB(int code, String msg);

    void showMainFinished();

    void showMainTip(String msg);

    void showMainRetry();

    void showMainStatus(String msg);
}
