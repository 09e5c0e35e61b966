/*
 * Declares the single endpoint reached through the public client; its result envelope is opened by
 * ResultUnwrapper.
 */
package app.network;

import com.veldeza.scb_sj.bean.BaseBean2;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface AppletsApi {

    /**
     * 获取小程序参数
     */
    @GET("wechat/getAppletsParam")
    Single<BaseBean2<AppletsParam>> getAppletsParam();
}
