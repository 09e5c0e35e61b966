/*
 * Checks whether a package is installed by asking PackageManager for its info, and applies that
 * check to three map apps by their package names. Any exception, including NameNotFoundException
 * for a missing package, prints its trace and gives false.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class MapAppUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }

    public static boolean isAmapInstalled(Context context) {
        return isPackageInstalled(context, "com.autonavi.minimap");
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.map");
    }
}
