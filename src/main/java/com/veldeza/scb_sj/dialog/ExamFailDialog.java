/*
 * Non-cancelable dialog showing a failed exam score. newInstance puts the score in the arguments,
 * and onCreateView binds the views and formats the score into tvScore. The confirm button forwards
 * to an ExamFailListener set by the caller.
 */
package com.veldeza.scb_sj.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.veldeza.scb_sj.R;

/**
 * Tells the driver the online exam was failed, with the score. Only the confirm button closes it.
 */
public class ExamFailDialog extends BaseDialogFragment {

    public TextView tvScore;

    public ExamFailListener listener;

    public static ExamFailDialog newInstance(String score) {
        ExamFailDialog dialog = new ExamFailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("score", score);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(ExamFailListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled and onViewClicked never calling dismiss, closing the dialog is left
        // to the listener's onConfirm.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exam_fail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The score arrives as a string and fills the placeholder of dialog_exam_score through
        // String.format. getString runs here, after the fragment is attached.
        tvScore.setText(String.format(getString(R.string.dialog_exam_score), getArguments().getString("score")));
        return view;
    }

    /**
     * Called through the binding. Clicks are ignored while no listener is set.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
    }

    public interface ExamFailListener {

        void onConfirm();
    }
}
