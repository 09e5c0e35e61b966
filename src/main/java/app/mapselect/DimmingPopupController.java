/*
 * Gives page script a way to store a key/value header pair and to request navigation, then lets
 * the user pick a map app. startNavigate stores six route values and, through PopupShowSubscriber,
 * shows MapSelectPopupWindow. The popup reports the choice to onMapSelected, which builds that
 * app's route URI from the stored values and opens it. The static helpers let PopupShowSubscriber
 * and PopupDismissListener reach the popup, the anchor, the window alpha and the subscription.
 * destroy ends any pending show, dismisses the popup and drops the activity; after that, setAlpha
 * and onMapSelected return early.
 */
package app.mapselect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import app.util.LogUtils;
import app.util.MapAppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * JS object "czb" of the oil page when a map app is installed. Besides the extra header it takes
 * the page's navigation request, shows MapSelectPopupWindow over the dimmed window and opens the
 * chosen map app (0 = 高德, 1 = 百度, 2 = 腾讯).
 */
public class DimmingPopupController implements MapSelectPopupWindow.MapSelectListener {
    /**
     * Set together with value by setExtraInfoHead and read back only through the getters.
     */
    public String key;
    public String value;
    /**
     * destroy clears this, so setAlpha and onMapSelected check for null before using it.
     */
    public Activity activity;
    public final View anchorView;
    public final MapSelectPopupWindow popupWindow;
    /**
     * Only the latest show request is held, because setDisposable disposes the previous one before
     * replacing it.
     */
    public Disposable disposable;

    /**
     * These six values stay null until startNavigate runs, and string concatenation would then put
     * the text null into the route URI.
     */
    public String startLat;
    public String startLng;
    public String srcName;
    public String endLat;
    public String endLng;
    public String dstName;

    public DimmingPopupController(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        // The popup is created once per controller and reused for every navigation request.
        popupWindow = new MapSelectPopupWindow(activity);
        // Only the installed map apps are offered.
        popupWindow.setMap0Visible(MapAppUtils.isAmapInstalled(activity));
        popupWindow.setMap1Visible(MapAppUtils.isBaiduMapInstalled(activity));
        popupWindow.setMap2Visible(MapAppUtils.isTencentMapInstalled(activity));
        popupWindow.setListener(this);
        // The controller itself is passed in, so the dismiss handler can reach it through the
        // static helpers.
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    public static MapSelectPopupWindow getPopupWindow(DimmingPopupController controller) {
        return controller.popupWindow;
    }

    public static View getAnchorView(DimmingPopupController controller) {
        return controller.anchorView;
    }

    /**
     * Sets the host window's alpha: 0.4 while the popup shows, 1.0 after it is dismissed.
     */
    public static void setAlpha(DimmingPopupController controller, float alpha) {
        if (controller.activity == null) {
            return;
        }
        // This changes the whole host window's alpha, so everything in the window fades along with
        // the anchor.
        WindowManager.LayoutParams params = controller.activity.getWindow().getAttributes();
        params.alpha = alpha;
        controller.activity.getWindow().setAttributes(params);
    }

    public static void setDisposable(DimmingPopupController controller, Disposable disposable) {
        // Disposing first means only the newest subscription stays held, so a second quick request
        // does not leave an older one behind.
        if (controller.disposable != null) {
            controller.disposable.dispose();
        }
        controller.disposable = disposable;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        setKey(key);
        setValue(value);
        Log.e("添加头信息", key + "," + value);
    }

    /**
     * Called by the page script on the WebView's own thread; the popup is shown on the main
     * thread.
     */
    @JavascriptInterface
    public void startNavigate(String startLat, String startLng, String srcName, String endLat, String endLng, String dstName) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.srcName = srcName;
        this.endLat = endLat;
        this.endLng = endLng;
        this.dstName = dstName;
        // subscribeOn(mainThread) makes PopupShowSubscriber run on the main thread. The Disposable
        // is kept so that destroy or the next request can end it.
        setDisposable(this, Observable.create(new PopupShowSubscriber(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void onMapSelected(int index) {
        // After destroy this returns without building or opening anything.
        if (activity == null) {
            return;
        }
        String uri;
        String src = Uri.encode(srcName), dst = Uri.encode(dstName); // a name may hold & or #
        // Any index other than 0 or 1 goes to the last branch. For example, index 1 with start
        // 30.1, 120.2 produces origin=latlng:30.1,120.2|name:… followed by the destination.
        if (index == 0) {
            uri = "androidamap://route?sourceApplication=" + activity.getPackageName() + "&slat=" + startLat + "&slon=" + startLng
                    + "&sname=" + src + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + dst + "&dev=0&t=0";
        } else if (index == 1) {
            // The coordinates are passed exactly as the page sent them and are labelled gcj02
            // here.
            uri = "baidumap://map/direction?origin=latlng:" + startLat + "," + startLng + "|name:" + src
                    + "&destination=latlng:" + endLat + "," + endLng + "|name:" + dst + "&mode=driving&coord_type=gcj02";
        } else {
            uri = "qqmap://map/routeplan?type=drive&from=" + src + "&fromcoord=" + startLat + "," + startLng
                    + "&to=" + dst + "&tocoord=" + endLat + "," + endLng + "&referer=" + activity.getPackageName();
        }
        // startActivity throws when nothing handles the scheme, and the catch turns that, or any
        // other failure, into a toast.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
            Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling only logs; the stored route values stay until the next startNavigate
        // overwrites them.
        LogUtils.info("map select canceled");
    }

    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Dismissing runs before activity is cleared, so a dismiss handler that restores the alpha
        // through setAlpha still reaches the window.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        activity = null;
    }
}
