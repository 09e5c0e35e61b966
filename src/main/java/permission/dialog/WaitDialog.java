/*
 * Wait dialog that sets the wait theme and layout in its constructor. AsyncDialogTask shows it
 * while its work runs.
 */
package permission.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.veldeza.scb_sj.R;


public class WaitDialog extends AppCompatDialog {

	public WaitDialog(Context context) {
		super(context, R.style.Permission_Theme_Dialog_Wait);
		setContentView(R.layout.permission_dialog_wait);
	}
}
