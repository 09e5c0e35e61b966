/*
 * Reads versionCode and versionName of an installed package through the PackageManager of the
 * application context, with shortcuts for this app's own package. A blank name or an unknown
 * package gives -1 for the code and "" for the name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * <pre>
 *     desc  : 获取App包相关信息
 * </pre>
 */
public final class PackageUtils {

    public static int getVersionCode(String packageName){
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            Context context = AppContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A null PackageInfo is reported as -1, the same as a blank or missing package.
            return info== null?-1:info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getVersionName(String packageName) {
        if (isBlank(packageName)) {
            return "";
        }
        try {
            Context context = AppContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A null PackageInfo gives null here, whereas a blank or missing package gives "".
            return info == null?null: info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getAppVersionCode() {
        return PackageUtils.getVersionCode(AppContext.getContext().getPackageName());
    }


    public static String getAppVersionName() {
        return PackageUtils.getVersionName(AppContext.getContext().getPackageName());
    }

    /**
     * Null, empty and all-whitespace strings count as blank; "  " is blank and " a " is not.
     */
    public static boolean isBlank(final String s) {
        if (null == s) return true;
        final int l = s.length();
        for (int i = 0; i < l; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
