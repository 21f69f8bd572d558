/*
 * Contract for reporting and reacting to app updates, with Defaults holding static fallbacks that
 * an implementation can delegate to. The fallbacks report no required or downloaded update and no
 * available version code. getUpdateState assembles an AppUpdateState from six query methods, so
 * its result follows whatever those methods return at call time.
 */
package app.analytics;

import app.analytics.AppLifecycle.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface AppUpdateManager {
    AppLifecycle.Subscription addListener(Function1<? super AppUpdateState, Unit> listener);
    /** 由各查询方法拼装的更新状态。 */
    AppUpdateState getUpdateState();
    void initialize();
    void markUpdateSeen();
    /** 记录强制更新提示。 */
    void updateFromServer(String appMustUpdate, int versionCode);
    void applyServerRule(String appMustUpdate);
    String getAppMustUpdateMessage();
    boolean isUpdateAvailable();
    Integer getUpdateVersionCode();
    boolean isUpdateDownloaded();
    Integer getAvailableVersionCode();
    boolean isUpdateRequired();

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static boolean isUpdateRequired(AppUpdateManager $this) {
            return false;
        }

        public static boolean isUpdateDownloaded(AppUpdateManager $this) {
            return false;
        }

        public static Integer getAvailableVersionCode(AppUpdateManager $this) {
            return null;
        }

        public static AppUpdateState getUpdateState(AppUpdateManager $this) {
            return new AppUpdateState($this.isUpdateAvailable(),
                    $this.getUpdateVersionCode(),
                    $this.getAppMustUpdateMessage(),
                    $this.isUpdateDownloaded(),
                    $this.getAvailableVersionCode(),
                    $this.isUpdateRequired());
        }

        public static void startUpdate(AppUpdateManager $this) {
        }

        public static void dismissUpdatePrompt(AppUpdateManager $this) {
        }

        /**
         * Calls the listener once, synchronously, with the current state and returns the shared
         * NoOpCancelHandle; later changes are never delivered through this path.
         */
        public static AppLifecycle.Subscription observeUpdateState(AppUpdateManager $this, Function1<? super AppUpdateState, ? extends Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            listener.invoke($this.getUpdateState());
            return NoOpCancelHandle.INSTANCE;
        }

        public static void setAppMustUpdateMessage(AppUpdateManager $this, String appMustUpdate) {
            // Throws on a null message and otherwise changes nothing.
            Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
        }

        public static void recordMustUpdate(AppUpdateManager $this, String appMustUpdate, int versionCode) {
            Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
            // Routes the message to the virtual applyServerRule, so an implementation that
            // delegates updateFromServer here needs to handle the message only in applyServerRule.
            $this.applyServerRule(appMustUpdate);
        }
    }
    // </editor-fold>


}
