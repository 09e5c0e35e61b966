/*
 * View callbacks that deliver a MyInfo result or an error message.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.index.MyInfo;

public interface MyInfoView extends BaseView {
    public void showMyInfo(MyInfo item);
    public void showMyInfoError(String item);
}
