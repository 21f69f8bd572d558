package info;

import android.app.Activity;
import android.app.AlertDialog;

import com.drarinex.m4s2mp4.MainApplication;
import com.drarinex.m4s2mp4.util.DeviceUtil;

/**
 * Shows the app's build and the user's id, for support.
 */
public class AppInfoDialog {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("App info")
                .setMessage("QUA: " + MainApplication.getQua() + "\nUser: " + MainApplication.getUserId()
                        + "\n" + DeviceUtil.getDeviceInfo(activity))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
