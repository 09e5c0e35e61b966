/*
 * A PermissionHelper built on a plain Context. It starts activities in a new task and asks the
 * PackageManager, through reflection, whether to show a permission rationale. Launching for a
 * result is not available.
 */
package permission.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class Api23PermissionHelper extends PermissionHelper {

	public Context mContext;

	public Api23PermissionHelper(Context context) {
		this.mContext = context;
	}

	@Override
	public boolean shouldShowRationale(String permission) {
		// Runtime permissions start at API 23, so older devices never need a rationale.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		PackageManager pm = mContext.getPackageManager();
		Class<? extends PackageManager> clx = pm.getClass();
		try {
			// getMethod searches only public methods of the runtime PackageManager class. A
			// missing method or a failed call falls through to the catch and yields false.
			Method method = clx.getMethod("shouldShowRequestPermissionRationale", String.class);
			if (!method.isAccessible()) {
				method.setAccessible(true);
			}
			return (boolean) method.invoke(pm, permission);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public Context getContext() {
		return mContext;
	}

	@Override
	public void startActivity(Intent intent) {
		// A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Callers must not use this helper where a result callback is needed.
		throw new UnsupportedOperationException("Unsupported operation.");
	}

}
