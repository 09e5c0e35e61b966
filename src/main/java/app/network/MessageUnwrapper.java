/*
 * Opens a message envelope for RxJava map. An "error" status becomes an ApiException carrying the
 * message, which ResultSubscriber reports through onApiError; otherwise the message itself is the
 * value.
 */
package app.network;

import com.veldeza.scb_sj.bean.BaseBean1;

import io.reactivex.functions.Function;

/***************************************************************************************
 * desc   : 接口返回数据解析-针对message数据
 ***************************************************************************************/
public class MessageUnwrapper<T> implements Function<BaseBean1<T>,T> {
    @Override
    public T apply(BaseBean1<T> result) throws Exception {
        if (result.getStatus().equals("error")){
            throw new ApiException((String) result.getMessage());
        }
        return result.getMessage();
    }
}
