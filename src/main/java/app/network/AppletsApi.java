package app.network;

import com.veldeza.scb_sj.bean.BaseBean2;
import com.veldeza.scb_sj.bean.shengniuniu.AppletsParam;

import h.a.o_2;

import q.c.e_2;

/**
 * ApiClient serves this through the public client, so requests carry no userkey header.
 */
public interface AppletsApi {

    /**
     * 获取小程序参数
     */
    @e_2("wechat/getAppletsParam")
    o_2<BaseBean2<AppletsParam>> getAppletsParam();
}
