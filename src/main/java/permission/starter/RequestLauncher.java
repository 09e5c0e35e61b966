/*
 * Builds an intent whose data is a package URI for the helper context's package name and starts it
 * through PermissionHelper, keeping the helper for both the context and the launch.
 */
package permission.starter;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permission.compat.PermissionHelper;

/**
 * 打开本应用的系统设置页（权限设置），返回时以 requestCode 回调
 */
public class RequestLauncher {

	public PermissionHelper helper;

	public RequestLauncher(PermissionHelper helper) {
		this.helper = helper;
	}

	/**
	 * Opens the app's details page. If that cannot be started for a result, the general settings
	 * page is opened instead.
	 */
	public void start(int requestCode) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", helper.getContext().getPackageName(), null));
		try {
			helper.startActivityForResult(intent, requestCode);
		} catch (Exception e) {
			// The fallback uses startActivity, so in that case no result comes back under
			// requestCode.
			helper.startActivity(new Intent(Settings.ACTION_SETTINGS));
		}
	}
}
