/*
 * Holds one header key/value pair that page JavaScript sets through setExtraInfoHead. Each call
 * replaces the previous pair, and both fields are null until the first call.
 */
package app.mapselect;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class ExtraHeaderBridge {
    public String key;
    public String value;
    public Activity activity;

    public ExtraHeaderBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the activity reference is cleared; key and value keep their last values.
     */
    public void destroy(){
        activity = null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exposed to page scripts by the annotation. Neither argument is checked, so a script can
     * store null for either one.
     */
    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        setKey(key);
        setValue(value);
        Log.e("添加头信息", key + "," + value);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
