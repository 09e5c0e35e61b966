/*
 * Retrofit declaration of a form-encoded POST to services/v3/begin/getSecretCode. Each parameter
 * is sent as the form field named in its annotation, and the response arrives once as an
 * AuthCodeBean.
 */
package app.net.sign;

import com.veldeza.scb_sj.bean.czb.AuthCodeBean;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SecretCodeService {

    @FormUrlEncoded
    @POST("services/v3/begin/getSecretCode")
    Single<AuthCodeBean> getSecretCode(
            @Field("platformId") int platformId,
            @Field("phone") String phone,
            @Field("app_key") String appKey,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign);
}
