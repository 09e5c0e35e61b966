/*
 * RequestStarter that passes each start call to a new RequestLauncher built on the stored
 * PermissionHelper.
 */
package permission.starter;

import permission.compat.PermissionHelper;

public class ActivityStarter implements RequestStarter {

	public PermissionHelper helper;

	public ActivityStarter(PermissionHelper helper) {
		this.helper = helper;
	}

	@Override
	public void start(int requestCode) {
		new RequestLauncher(helper).start(requestCode);
	}
}
