package app.common.stats.report;

import java.util.Map;

/**
 * Where the ad screens report what their ads did (exposed, failed, clicked, rewarded); events are
 * dropped while no reporter is set.
 */
public class AdStats {

    public interface Reporter {
        void reportExpose(Map<String, String> params);

        void reportFail(Map<String, String> params);

        void reportClick(Map<String, String> params);

        void reportReward(Map<String, String> params);
    }

    private static volatile Reporter reporter;

    public static Reporter getReporter() {
        return reporter;
    }

    public static void setReporter(Reporter value) {
        reporter = value;
    }
}
