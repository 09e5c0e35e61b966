/*
 * Passes a debounced click on an exam fail dialog view to the dialog's onViewClicked, with the
 * view that was clicked.
 */
package app.dialog.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.veldeza.scb_sj.dialog.ExamFailDialog;
import com.veldeza.scb_sj.dialog.ExamFailDialog_ViewBinding;

public class ExamFailDialogClickListener extends DebouncingOnClickListener {

    /**
     * The binding is held together with the dialog it serves.
     */
    public final ExamFailDialog_ViewBinding binding;

    public final ExamFailDialog dialog;

    public ExamFailDialogClickListener(ExamFailDialog_ViewBinding binding, ExamFailDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The superclass drops quick repeat clicks, so double taps reach the dialog only once.
        dialog.onViewClicked(view);
    }
}
