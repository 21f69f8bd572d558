package track;

import android.app.Activity;
import android.widget.Toast;

import java.util.HashMap;

import lib.common.base.util.EventReporter;

/**
 * Clicks on the VIP entries. Purchases are not available in this build: start reports the click
 * and tells the user so.
 */
public class ClickTracker {

    public static void track(Activity activity, String refer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("refer", refer);
        EventReporter.report("vip_click", map);
    }

    public static void start(Activity activity, String refer) {
        track(activity, refer);
        if (activity != null) {
            Toast.makeText(activity, "暂不支持购买", Toast.LENGTH_SHORT).show();
        }
    }
}
