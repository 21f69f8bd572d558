/*
 * Builds and shows a modal consent dialog on the given activity and returns it, so the caller can
 * dismiss it later. setCancelable(false) stops the back key and outside touches from closing it,
 * leaving the two buttons as the only way out. Each button forwards to the callback, and
 * AlertDialog closes itself after the button's listener runs.
 */
package com.drarinex.common.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drarinex.m4s2mp4.R;

import shared.kit.base.callback.DialogCallback;

/**
 * The first-run privacy dialog: agree or refuse; it can't be dismissed otherwise.
 */
public class PrivacyDialog {

    public static AlertDialog show(Activity activity, final DialogCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_dialog_title)
                .setMessage(R.string.privacy_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_dialog_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onAgree();
                    }
                })
                .setNegativeButton(R.string.privacy_dialog_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRefuse();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
