/*
 * Shared launcher whose start does nothing through ReviewLauncher.Defaults, and whose
 * launchForAccount throws on a null account number and otherwise does nothing.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

/** 无评价引导的空实现。 */
public final class NoOpReviewLauncher implements ReviewLauncher {
    public static final NoOpReviewLauncher INSTANCE = new NoOpReviewLauncher();

    @Override public void start() { ReviewLauncher.Defaults.start(this); }
    @Override public void launchForAccount(String accountNo) { Intrinsics.checkNotNullParameter(accountNo, "accountNo"); }
}
