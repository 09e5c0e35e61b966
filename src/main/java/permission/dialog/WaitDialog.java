package permission.dialog;

import android.content.Context;

import c.b.a.B;

import permission.LayoutIds;
import permission.StyleIds;

/**
 * Shows the permission wait layout using the wait dialog theme.
 */
public class WaitDialog extends B {

	public WaitDialog(Context context) {
		super(context, StyleIds.Permission_Theme_Dialog_Wait);
		setContentView(LayoutIds.permission_dialog_wait);
	}
}
