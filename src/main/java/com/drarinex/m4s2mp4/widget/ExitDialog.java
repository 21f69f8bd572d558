/*
 * Shows the exit dialog from dialog_exit_layout and wires its exit and cancel views to the
 * callback the builder captured. The builder stores the callback and passes it to the dialog when
 * build is called, so setCallback after build leaves that dialog untouched. Each button first
 * dismisses the dialog and then reports the choice.
 */
package com.drarinex.m4s2mp4.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarinex.m4s2mp4.R;

/**
 * Asks whether to leave the app: exit or stay. Back while it shows goes to the back-press
 * listener.
 */
public class ExitDialog extends Dialog {

    private ExitDialogBuilder.ExitDialogCallback callback;
    private BackPressListener backPressListener;

    public interface BackPressListener {
        void onBackPressed();
    }

    ExitDialog(Context context, ExitDialogBuilder.ExitDialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_layout);
        // A tap outside does not close it. The back key still can, through super.onBackPressed,
        // when no listener is set, and then neither callback method runs.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.exit_dialog_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Either callback may be null, so a dialog built without one just closes.
                if (callback != null) {
                    callback.onExit();
                }
            }
        });
        ((TextView) findViewById(R.id.exit_dialog_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A listener that is set replaces the default back handling entirely, so the dialog stays
        // open unless the listener closes it.
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public static class ExitDialogBuilder {

        public interface ExitDialogCallback {
            void onExit();

            void onCancel();
        }

        private final Context context;
        private ExitDialogCallback callback;

        public ExitDialogBuilder(Context context) {
            this.context = context;
        }

        public void setCallback(ExitDialogCallback callback) {
            this.callback = callback;
        }

        public ExitDialog build() {
            return new ExitDialog(context, callback);
        }
    }
}
