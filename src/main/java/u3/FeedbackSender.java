package u3;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;

import lib.common.base.util.EventReporter;
import log.Logger;

/**
 * Sends the latest log lines to the developer, the way feedback goes: as an analytics event.
 */
public class FeedbackSender {

    public static void sendLog(Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("log", TextUtils.join("\n", Logger.getRecentLines()));
        EventReporter.report("event_send_log", map);
        Toast.makeText(activity, "log sent", Toast.LENGTH_SHORT).show();
    }
}
