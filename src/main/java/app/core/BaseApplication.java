/*
 * Base Android application that runs startup in a fixed order and tracks whether any activity is
 * visible. onCreate registers activity callbacks, initializes MMKV and runs an optional legacy
 * account migration. It then starts TemporaryStorage under a per-process name and calls onPreInit,
 * core setup, optional install-time recording, the storage session start and finally onPostInit.
 * Core setup gives FireInitializer a callback that sends a ConfigBundle through configureCore,
 * which copies values from the subclass's FireApplicationConfig and then lets applyCoreConfig
 * adjust them. The started-activity counter reports foreground and background changes to the
 * registry's lifecycle object.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

import app.analytics.AppIdentity;
import app.analytics.AppQuaData;
import app.analytics.ConfigBundle;
import app.analytics.CrashMonitorConfig;
import app.analytics.ReviewStateConfig;
import app.analytics.ServiceRegistry;
import app.coroutines.DispatcherProvider;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApplication extends Application {

    // Number of currently started activities, used to detect foreground and background transitions.
    public int startedActivityCount;

    /**
     * Reads the label declared for the application in its manifest through the package manager;
     * configureCore falls back to it when the configured name is empty.
     */
    public final String getAppName() {
        return this.getApplicationInfo().loadLabel(this.getPackageManager()).toString();
    }

    /**
     * Subclass hook that receives the bundle after configureCore has filled it, so anything set
     * here replaces the values set there.
     */
    public abstract void applyCoreConfig(@NotNull ConfigBundle bundle);

    public abstract @NotNull FireApplicationConfig getAppConfig();

    public abstract @NotNull DispatcherProvider getStorageConfig();

    /**
     * Called in onCreate after TemporaryStorage has started and before core setup.
     */
    public abstract void onPreInit();

    /**
     * Called last in onCreate, after the storage session has started.
     */
    public abstract void onPostInit();

    /**
     * Reads the config once and builds a callback that runs configureCore on the bundle it
     * receives; the cast assumes that argument is a ConfigBundle.
     */
    public final void initCore() {
        var config = getAppConfig();

        FireInitializer.initialize(ServiceRegistry.INSTANCE, getStorageConfig(), (bundle) ->
                BaseApplication.configureCore(config, this, (ConfigBundle) bundle)
        );
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the change from 0 to 1 reports foreground; starting a second activity while
                // one is already started moves the count from 1 to 2 with no new event.
                if (startedActivityCount == 0) {
                    var appState = ServiceRegistry.INSTANCE.getLifecycle();
                    appState.onForeground();
                }
                startedActivityCount += 1;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Clamped at zero so a stop without a matching start cannot make the count
                // negative; with two started activities, stopping one leaves 1 and stopping the
                // other leaves 0, which reports background once.
                startedActivityCount = Math.max(startedActivityCount - 1, 0);
                if (startedActivityCount == 0) {
                    var appState = ServiceRegistry.INSTANCE.getLifecycle();
                    appState.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerLifecycleCallbacks();

        MMKV.initialize(this);
        var migration = getAppConfig().getLegacyAccountMigration();
        if (migration != null) {
            LegacyAccountMigrator.migrate(migration);
        }

        var storage = TemporaryStorage.INSTANCE;
        var cacheDir = getCacheDir().getAbsolutePath();
        var storageConfig = getStorageConfig();
        // Application.getProcessName exists only from API 28, so older devices start with null and
        // take the fallback below.
        var processName = android.os.Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        // Fall back to the package name plus pid when no usable process name is available.
        if (processName == null || StringsKt.isBlank(processName)) {
            // For example, pid 1234 gives the package name followed by ":pid-1234".
            processName = getPackageName() + ":pid-" + android.os.Process.myPid();
        }
        storage.start(
                cacheDir,
                storageConfig,
                processName
        );

        onPreInit();

        initCore();

        // When the flag is set, each onCreate passes the current wall-clock time in milliseconds
        // to recordInstallTime.
        if (getAppConfig().isInitAppReview()) {
            AppRatingGuide.instance.recordInstallTime(System.currentTimeMillis());
        }

        storage.startSession();
        onPostInit();
    }


    /**
     * Fills the bundle with identity, review timestamp, version and update sources, log settings,
     * a crash-monitor launcher, the rating delegate and build data, then calls applyCoreConfig. It
     * returns Unit so it can serve as the body of the callback built in initCore.
     */
    public static final Unit configureCore(FireApplicationConfig config, BaseApplication app, ConfigBundle initWithCoreCommon) {
        {
            // icpInfo may be null and goes into AppIdentity unchanged.
            var appName = config.getAppName();
            var appStatus = config.getIcpInfo();

            // The mask 8 leaves the fourth argument at its declared default.
            initWithCoreCommon.setAppIdentity(new AppIdentity(
                    config.getAppId(),
                    appName.isEmpty() ? app.getAppName() : appName,
                    appStatus,
                    null,
                    8,
                    null
            ));
        }

        initWithCoreCommon.setReviewStateConfig(new ReviewStateConfig(config.getLocalReviewSubmissionTimestampMillis()));

        initWithCoreCommon.setVersionProvider(config.getBackendConfig());
        initWithCoreCommon.setAppUpdateInfo(config.getAccountStore());

        // Logs go to a mm_logs directory under the app's private files directory.
        var logPath = FilesKt.resolve(app.getFilesDir(), "mm_logs").getAbsolutePath();
        // Debug builds log at DEBUG with a retention value of 7; other builds log at INFO with 3.
        var logMode = config.isDebug() ? LogLevel.DEBUG : LogLevel.INFO;
        var logRetention = config.isDebug() ? 7 : 3;
        initWithCoreCommon.setLogConfig(new LogConfig(logPath, logMode, true, logRetention, true));

        var appQuaFactory = ServiceRegistry.INSTANCE.getCrashMonitorFactory();
        var crashMonitorConfig = new CrashMonitorConfig(
                config.getVersionName(),
                config.getChannel(),
                config.getApplicationId(),
                config.isDebug(),
                config.getVersionCode(),
                config.getCommitCount()
        );

        // The launcher built from the crash monitor config becomes the review launcher.
        var appUpdateHooks = appQuaFactory.createLauncher(crashMonitorConfig);
        initWithCoreCommon.setReviewLauncher(appUpdateHooks);
        initWithCoreCommon.setRatingGuideDelegate(new CoreHook(app));

        initWithCoreCommon.setAppQua(new AppQuaData(
                config.getQuaPackage(),
                config.getVersionName(),
                config.getCommitCount(),
                config.getVersionCode(),
                config.getChannel(),
                config.isDebug() ? "DEBUG" : "RELEASE"
        ));

        // Runs last, so the subclass sees every value set above and can replace it.
        app.applyCoreConfig(initWithCoreCommon);

        return Unit.INSTANCE;
    }

}
