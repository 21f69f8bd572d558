package lib.common.share.qq;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.drarinex.m4s2mp4.R;

/**
 * Opens QQ's join-group page for the app's feedback group. Returns false when QQ is not
 * installed.
 */
public class QqGroupJoiner {

    public static boolean joinGroup(Activity activity) {
        String key = activity.getString(R.string.qq_group_key);
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
