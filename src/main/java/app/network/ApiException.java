/*
 * Carries a server-reported error message. Extending IOException lets OkHttp interceptors throw
 * it, and ResultSubscriber routes it to onApiError.
 */
package app.network;

import java.io.IOException;

/***************************************************************************************
 * desc   : 错误提示
 ***************************************************************************************/
public class ApiException extends IOException{
    public ApiException(String message) {
        super(message);
    }
}
