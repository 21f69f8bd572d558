/*
 * Update manager that never reports an update: availability, required and downloaded are false,
 * both version codes are null, and the message is empty. getUpdateState packs these values into an
 * AppUpdateState. addListener delivers that state once and returns a handle that cancels nothing.
 */
package app.analytics;

import app.analytics.AppLifecycle.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 无版本更新的空实现。 */
public final class NoOpAppUpdate implements AppUpdateManager {
    public static final NoOpAppUpdate INSTANCE = new NoOpAppUpdate();
    @Override public AppUpdateState getUpdateState() { return AppUpdateManager.Defaults.getUpdateState(this); }
    @Override public boolean isUpdateAvailable() { return false; }
    @Override public Integer getUpdateVersionCode() { return null; }
    @Override public void initialize() { AppUpdateManager.Defaults.startUpdate(this); }
    @Override public void markUpdateSeen() { AppUpdateManager.Defaults.dismissUpdatePrompt(this); }
    /**
     * The call passes through recordMustUpdate to applyServerRule and then to
     * setAppMustUpdateMessage, which only null-checks, so server rules never change what this
     * class reports.
     */
    @Override public void updateFromServer(String appMustUpdate, int versionCode) { AppUpdateManager.Defaults.recordMustUpdate(this, appMustUpdate, versionCode); }
    @Override public void applyServerRule(String appMustUpdate) { AppUpdateManager.Defaults.setAppMustUpdateMessage(this, appMustUpdate); }
    @Override public String getAppMustUpdateMessage() { return ""; }
    @Override public boolean isUpdateRequired() { return AppUpdateManager.Defaults.isUpdateRequired(this); }
    @Override public boolean isUpdateDownloaded() { return AppUpdateManager.Defaults.isUpdateDownloaded(this); }
    @Override public Integer getAvailableVersionCode() { return AppUpdateManager.Defaults.getAvailableVersionCode(this); }
    @Override public Subscription addListener(Function1<? super AppUpdateState, Unit> listener) { return AppUpdateManager.Defaults.observeUpdateState(this, listener); }
}
