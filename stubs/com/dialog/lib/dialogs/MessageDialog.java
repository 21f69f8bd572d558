package com.dialog.lib.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dialog.lib.listeners.OnDialogButtonClickListener;

/**
 * Stand-in for the dialog library the legacy screens import as com.dialog.lib (its artifact is
 * not known here): a message dialog with OK and cancel buttons, shown over the activity in front,
 * built on the platform's AlertDialog.
 */
public class MessageDialog {

    private static Activity topActivity;

    private final AlertDialog dialog;
    private OnDialogButtonClickListener<MessageDialog> okListener;
    private OnDialogButtonClickListener<MessageDialog> cancelListener;

    /** Follows the activity in front, which dialogs are shown over. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { topActivity = activity; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topActivity = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { if (topActivity == activity) topActivity = null; }
        });
    }

    private MessageDialog(Activity activity, String title, String message, String okText, String cancelText) {
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null).setNegativeButton(cancelText, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), true);
                bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), false);
            }
        });
    }

    private void bind(Button button, final boolean ok) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener<MessageDialog> listener = ok ? okListener : cancelListener;
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    dismiss();
                }
            }
        });
    }

    public static MessageDialog show(String title, String message, String okText, String cancelText) {
        MessageDialog messageDialog = new MessageDialog(topActivity, title, message, okText, cancelText);
        messageDialog.dialog.show();
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> listener) {
        this.okListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener<MessageDialog> listener) {
        this.cancelListener = listener;
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
