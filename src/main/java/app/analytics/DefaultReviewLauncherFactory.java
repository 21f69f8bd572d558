/*
 * Stateless factory exposed as one shared INSTANCE; it hands every caller the same launcher
 * singleton.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

/** 默认工厂：始终返回 {@link NoOpReviewLauncher}。 */
public final class DefaultReviewLauncherFactory implements ReviewLauncherFactory {
    public static final DefaultReviewLauncherFactory INSTANCE = new DefaultReviewLauncherFactory();

    @Override
    public ReviewLauncher createLauncher(CrashMonitorConfig config) {
        // Throws on a null config before returning.
        Intrinsics.checkNotNullParameter(config, "config");
        return NoOpReviewLauncher.INSTANCE;
    }

}
