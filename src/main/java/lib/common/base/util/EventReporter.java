package lib.common.base.util;

import com.drarinex.base.app.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * The legacy screens' analytics: each event goes to Umeng's MobclickAgent with its attributes.
 */
public class EventReporter {

    public static void report(String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(BaseApplication.getAppContext(), eventId, map);
    }
}
