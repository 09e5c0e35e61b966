/*
 * Passes each debounced click on an exam success dialog view to the dialog's onViewClicked, with
 * the clicked view as its argument.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.ExamSuccessDialog;
import com.veldeza.scb_sj.dialog.ExamSuccessDialog_ViewBinding;

public class ExamSuccessDialogClickListener extends DebouncingOnClickListener {

    /**
     * The binding is stored next to the dialog.
     */
    public final ExamSuccessDialog_ViewBinding binding;

    public final ExamSuccessDialog dialog;

    public ExamSuccessDialogClickListener(ExamSuccessDialog_ViewBinding binding, ExamSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that get through the superclass's repeat-click filter.
        dialog.onViewClicked(view);
    }
}
