package com.dialog.lib.listeners;

import android.view.View;

/**
 * Stand-in for the dialog library the legacy screens import as com.dialog.lib (its artifact is
 * not known here): the button callback. Returning true keeps the dialog open.
 */
public interface OnDialogButtonClickListener<D> {
    boolean onClick(D dialog, View view);
}
