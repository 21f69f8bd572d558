/*
 * Builds the VIP status line. formatVipStatus is a pure function of the snapshot, the mock flag
 * and the supplied texts. vipStatusText is its composable entry point: it reads the mock flag from
 * the feature flags and gathers every text from MmUserStrings, then delegates to formatVipStatus.
 */
package user.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.AppLanguage;
import app.analytics.ServiceRegistry;
import app.ui.MmUserStrings;

import kotlin.jvm.internal.Intrinsics;

public abstract class VipStatusFormatterKt {
    public static final String formatVipStatus(VipStatusSnapshot vipStatusSnapshot, boolean mockVipEnabled, VipStatusTextStrings strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // A missing or unpaid snapshot never shows a time; the mock flag alone picks between the
        // active and not-activated texts.
        if (vipStatusSnapshot == null || !vipStatusSnapshot.isActivePaid()) {
            return mockVipEnabled ? strings.getActive() : strings.getNotActivated();
        }
        long timeLeft = vipStatusSnapshot.getTimeLeft();
        // The time left is passed on as milliseconds; for example, 7,200,000 becomes 7200 seconds,
        // which is 2 hours, giving the prefix followed by hoursFmt with 2 in place of "%d".
        return timeLeft <= 0 ? strings.getRemainingTime().getExpired() : strings.getRemainingPrefix() + VipRemainingTimeFormatter.instance.formatMillis(timeLeft, strings.getRemainingTime());
    }

    public static final String vipStatusText(VipStatusSnapshot vipStatusSnapshot, AppLanguage locale, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // This group is closed just before the return, so each branch between must leave the group
        // stack balanced.
        composer.startReplaceableGroup(-1157488093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1157488093, i, -1, "com.drarinex.fire.user.mmVipStatusText (VipStatusFormatter.kt:24)");
        }
        String statusText = formatVipStatus(vipStatusSnapshot, ServiceRegistry.INSTANCE.getFeatureFlags().isMockVipEnabled(), new VipStatusTextStrings(MmUserStrings.INSTANCE.getPayVipActive(composer, 6), MmUserStrings.INSTANCE.getVipNotActivated(composer, 6), MmUserStrings.INSTANCE.getVipRemainingPrefix(composer, 6), new VipRemainingTimeStrings(MmUserStrings.INSTANCE.getVipExpired(composer, 6), MmUserStrings.INSTANCE.getVipDaysFmt(composer, 6), MmUserStrings.INSTANCE.getVipHoursFmt(composer, 6), MmUserStrings.INSTANCE.getVipMinutesFmt(composer, 6), MmUserStrings.INSTANCE.getVipLessThanMinute(composer, 6))));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return statusText;
    }
}
