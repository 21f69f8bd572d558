package com.drarinex.base.app;

import android.app.Application;

import com.dialog.lib.dialogs.MessageDialog;
import com.drarinex.base.sdk.SdkOptions;
import com.kongzue.dialogx.DialogX;

/**
 * Starts the dialog libraries the legacy screens use, so that they can show over the activity in
 * front.
 */
class SdkInitializer {

    static void init(Application application, SdkOptions options) {
        DialogX.init(application);
        MessageDialog.init(application);
    }
}
