/*
 * Runs background work while a non-cancelable wait dialog is on screen. It dismisses the dialog
 * and passes the result to onResult on the main thread.
 */
package permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncDialogTask<T> extends AsyncTask<Void, Void, T> {

	/**
	 * Static, so every task of every subclass shares one thread and runs one after another.
	 */
	public static Executor backgroundExecutor = Executors.newSingleThreadExecutor();
	public Dialog mDialog;

	public AsyncDialogTask(Context context) {
		mDialog = new WaitDialog(context);
		mDialog.setCancelable(false);
	}

	public abstract void onResult(T result);

	/**
	 * A call to execute() with no arguments resolves here rather than to AsyncTask's varargs
	 * execute, and runs on the shared executor.
	 */
	public final void execute() {
		executeOnExecutor(backgroundExecutor);
	}

	@Override
	public final void onPostExecute(T result) {
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}
		this.onResult(result);
	}

	@Override
	public final void onPreExecute() {
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}
}
