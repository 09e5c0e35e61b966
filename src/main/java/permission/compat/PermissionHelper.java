/*
 * Abstract bridge through which permission code gets a Context, launches intents and asks about
 * rationales, without knowing its concrete host.
 */
package permission.compat;

import android.content.Context;
import android.content.Intent;

/**
 * 更具不同的上下文环境来启动 Intent 和 返回回调
 */
public abstract class PermissionHelper {

	public abstract Context getContext();

	public abstract void startActivity(Intent intent);

	/**
	 * Implementations may refuse this; Api23PermissionHelper throws UnsupportedOperationException.
	 */
	public abstract void startActivityForResult(Intent intent, int requestCode);

	public abstract boolean shouldShowRationale(String permission);

}
