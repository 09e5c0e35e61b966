/*
 * Maps a result envelope to its result without checking status, so error replies must be caught
 * earlier, as SessionInterceptor does.
 */
package app.network;

import com.veldeza.scb_sj.bean.BaseBean2;

import io.reactivex.functions.Function;

/***************************************************************************************
 * desc   : 接口返回数据解析-针对result数据
 ***************************************************************************************/
public class ResultUnwrapper<T> implements Function<BaseBean2<T>,T> {
    @Override
    public T apply(BaseBean2<T> result) throws Exception {
        // A null result makes RxJava 2's map fail with NullPointerException, which ends in
        // onNetworkError.
        return result.getResult();
    }
}
