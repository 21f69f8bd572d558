package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * Release channels a forced-update rule can name ("<versionCode>-<CHANNEL>|..."); OFF when the
 * app's channel is none of them.
 */
public enum PrivacyMode {
    OFF,
    XM,
    HUAWEI;

    public static List<PrivacyMode> getEntries() {
        return Arrays.asList(values());
    }
}
