/*
 * Inspects each JSON response after the rest of the chain has produced it. The body is buffered
 * and read from a clone, so the response passed on still holds its full body for Retrofit. A
 * login-expired reply clears the stored userkey and restarts at LoginActivity. Any other "error"
 * reply becomes an ApiException that fails the call. Encoded, binary or unparseable bodies, and
 * bodies that report zero length, pass through unchecked.
 */
package app.network;

import android.content.ContextWrapper;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldeza.scb_sj.activity.LoginActivity;
import com.veldeza.scb_sj.base.BaseApplication;
import com.veldeza.scb_sj.bean.TimeOutBean;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import app.storage.PreferenceCache;
import app.util.LogUtils;

/***************************************************************************************
 * desc   : 判断返回json数据
 ***************************************************************************************/
public class SessionInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());

        Response response = chain.proceed(chain.request());
        // 获取返回字符串，内容
        ResponseBody responseBody = response.body();
        // Taken before buffering. An unknown length is -1 and is still parsed, because only 0 is
        // skipped below.
        long contentLength = responseBody.contentLength();
        //如果有返回内容且未压缩编码
        if (okhttp3.internal.http.HttpHeaders.hasBody(response) && !hasContentEncoding(response.headers())) {
            // 读取返回串
            BufferedSource source = responseBody.source();
            // Holds the whole body in memory.
            source.request(Long.MAX_VALUE); //缓存全部内容到buffer
            Buffer buffer = source.buffer();

            //内容解码
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (null != contentType) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    // A charset the platform cannot decode leaves the response unchecked rather
                    // than failing the call.
                    return response;
                }
            }
            if (!isPlainText(buffer)) {
                return response;
            }
            if (contentLength != 0) {
                //获取Json串
                String bodyString = buffer.clone().readString(charset);
                Gson gson = new Gson();
                try {
                    //判断是否有登陆超时情况
                    TimeOutBean baseBean = gson.fromJson(bodyString, TimeOutBean.class);
                    /** 登录失效，清除userkey并跳转到登录界面 */
                    if ("error".equals(baseBean.getStatus()) && "login".equals(baseBean.getJump())) {
                        //跳转到登录界面
                        ContextWrapper context = BaseApplication.getInstance();
                        // The response is still returned normally after this branch; only the
                        // stored key and the screen change.
                        PreferenceCache.getInstance().setValue("user_key", "");
                        Intent intent = new Intent();
                        intent.setClass(context, LoginActivity.class);
                        // CLEAR_TASK works only together with NEW_TASK, added below. Starting an
                        // activity from the application context needs NEW_TASK anyway.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//将所有Activity从当前的Task中移除
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }else if ("error".equals(baseBean.getStatus())){
                        LogUtils.debug(bodyString);
                        // Thrown inside the interceptor, so OkHttp fails the call and Retrofit
                        // passes this exception to the subscriber instead of a body.
                        throw new ApiException(baseBean.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    public static boolean isPlainText(Buffer buffer) throws EOFException {
        // Inspects at most 16 code points from a copy of the first 64 bytes. A 10-byte text body
        // passes once the copy runs out. A control character other than whitespace, such as NUL,
        // marks the body as binary.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Sixteen code points fit in 64 bytes even at four bytes each, so this is reached only
            // when the body itself ends inside a multibyte character.
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Any value other than absent or "identity" counts as encoded, and such bodies are left
     * unparsed.
     */
    public final boolean hasContentEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
