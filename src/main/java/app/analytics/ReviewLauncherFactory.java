/*
 * Creates a ReviewLauncher from a CrashMonitorConfig; DefaultReviewLauncherFactory implements it.
 */
package app.analytics;

public interface ReviewLauncherFactory {
    ReviewLauncher createLauncher(CrashMonitorConfig config);
}
