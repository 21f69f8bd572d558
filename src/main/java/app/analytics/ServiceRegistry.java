/*
 * Acts as a process-wide service locator in which every service slot is a public static field, so
 * all code sees the same registrations through whichever reference to INSTANCE it uses. Services
 * arrive either through the individual setters or through configure. configure fills a
 * ConfigBundle via a caller block, applies it to this registry and then runs every queued init
 * callback. Most getters return a shared fallback object when nothing is registered, several throw
 * IllegalStateException naming the missing slot, and getStyle and getAppIdValue can return null.
 * Registration must therefore happen before any call to a throwing getter.
 */
package app.analytics;

import app.core.LogConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceRegistry {
    /**
     * The sole instance used to reach the instance methods; the state itself lives in static
     * fields, not in this object.
     */
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static AccountStore accountStore;
    public static Analytics analytics;
    public static AppIdentityProvider appIdentity;
    public static ShareDetails environment;
    public static AppLifecycle lifecycle;
    public static RatingGuideDelegate ratingGuideDelegate;
    public static RatingGuideConfig featureFlags;
    public static ReviewAvailability updateLauncher;
    public static AppUpdateManager appUpdateManager;
    public static VersionProvider backendConfig;
    public static ReviewLauncher crashMonitor;
    public static ReviewEligibility networkBackend;
    public static CommandSink commandSink;
    public static FeatureFlag feedbackFlag;
    public static LogConfig logConfig;
    public static PermissionApi permissionApi;
    public static ReviewStore privacyConsent;
    public static AppQua qua;
    public static ReviewPrompt storage;
    public static ReviewLauncherFactory crashMonitorFactory;
    public static ReviewScheduler startupScheduler;
    public static FileMetadata style;
    public static ReviewSession locale;
    /**
     * Holds init callbacks in registration order and never removes them, so each configure call
     * runs all of them again.
     */
    public static final List callbacks;

    static {
        callbacks = new ArrayList<>();
    }

    /**
     * Order matters: the block fills the bundle first, applyTo then receives this registry, and
     * only afterwards do the callbacks run, so a callback sees whatever applyTo registered. An
     * exception from the block or from applyTo skips the callbacks. A callback must not call
     * addInitCallback during this loop, because the ArrayList iterator would then throw
     * ConcurrentModificationException.
     */
    public final void configure(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ConfigBundle bundle = new ConfigBundle();
        block.invoke(bundle);
        bundle.applyTo(this);
        Iterator<Function0> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke();
        }
    }

    /**
     * Returns false when no consent store is registered instead of throwing like
     * getPrivacyConsent; otherwise it reports the store's isReady result.
     */
    public static boolean hasPrivacyConsent() {
        ReviewStore consent = privacyConsent;
        return consent != null && consent.isReady();
    }

    /**
     * A callback added after configure has run is not invoked until the next configure call.
     */
    public final void addInitCallback(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callbacks.add(callback);
    }

    /**
     * Every setter rejects null through Intrinsics and then overwrites the slot, so re-registering
     * replaces the previous provider, and none of these setters can clear a slot.
     */
    public final void setAccountStore(AccountStore provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        accountStore = provider;
    }

    public final void setAnalytics(Analytics provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        analytics = provider;
    }

    public final void setAppIdentity(AppIdentityProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        appIdentity = provider;
    }

    public final void setEnvironment(ShareDetails provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        environment = provider;
    }

    public final void setAppLifecycle(AppLifecycle provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        lifecycle = provider;
    }

    /**
     * This setter is static, unlike most others, so it can be called without INSTANCE; it writes
     * the same field that getRatingGuideDelegate reads.
     */
    public static void setRatingGuideDelegate(RatingGuideDelegate provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        ratingGuideDelegate = provider;
    }

    public final void setFeatureFlags(RatingGuideConfig provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        featureFlags = provider;
    }

    public final void setUpdateLauncher(ReviewAvailability provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        updateLauncher = provider;
    }

    public final void setAppUpdateManager(AppUpdateManager provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        appUpdateManager = provider;
    }

    public final void setBackendConfig(VersionProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        backendConfig = provider;
    }

    public final void setCrashMonitor(ReviewLauncher provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        crashMonitor = provider;
    }

    public final void setNetworkBackend(ReviewEligibility provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        networkBackend = provider;
    }

    /**
     * setCommandSinkFallback writes the same field, so the last call wins.
     */
    public final void setCommandSink(CommandSink provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        commandSink = provider;
    }

    public final void setFeedbackFlag(FeatureFlag provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        feedbackFlag = provider;
    }

    public final void setPermissionApi(PermissionApi provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        permissionApi = provider;
    }

    public final void setPrivacyConsent(ReviewStore provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        privacyConsent = provider;
    }

    public final void setQua(AppQua provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        qua = provider;
    }

    public final void setStorage(ReviewPrompt provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        storage = provider;
    }

    public final void setStartupScheduler(ReviewScheduler provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        startupScheduler = provider;
    }

    public final void setLocale(ReviewSession provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        locale = provider;
    }

    /**
     * Writes the same analytics field as setAnalytics, so whichever of the two runs last decides
     * what getAnalytics returns.
     */
    public static void setAnalyticsFallback(Analytics provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        analytics = provider;
    }

    public final void setCrashMonitorFactory(ReviewLauncherFactory provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        crashMonitorFactory = provider;
    }

    public final void setCommandSinkFallback(CommandSink provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        commandSink = provider;
    }

    public static AccountStore getAccountStore() {
        // Each getter copies the static field into a local once, so the null check and the
        // returned value always refer to the same provider even if the field is replaced in
        // between.
        AccountStore store = accountStore;
        if (store == null) {
            // Fails fast instead of returning a fallback, so an account store must be registered
            // before first use.
            throw new IllegalStateException("FireInject: accountStore not registered. Call FireInject.init {} in Application.onCreate()");
        }
        return store;
    }

    public final void setLogConfig(LogConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        logConfig = config;
    }

    /**
     * Never returns null: with no registration it hands out NoOpAnalytics.INSTANCE, so tracking
     * calls made before configure go to that object instead of throwing.
     */
    public final Analytics getAnalytics() {
        Analytics registered = analytics;
        return registered != null ? registered : NoOpAnalytics.INSTANCE;
    }

    public final void setStyle(FileMetadata style) {
        Intrinsics.checkNotNullParameter(style, "style");
        ServiceRegistry.style = style;
    }

    /**
     * Unlike getDeviceId, this tolerates a missing identity provider and returns null, so callers
     * must handle null.
     */
    public final String getAppIdValue() {
        AppIdentityProvider identity = appIdentity;
        if (identity != null) {
            return identity.getAppId();
        }
        return null;
    }

    /**
     * Throws through getAppIdentity when no identity provider is registered.
     */
    public final String getDeviceId() {
        return getAppIdentity().getDeviceId();
    }

    public final AppIdentityProvider getAppIdentity() {
        AppIdentityProvider identity = appIdentity;
        if (identity == null) {
            throw new IllegalStateException("FireInject: appIdentity not registered. Call FireInject.init {} in Application.onCreate()");
        }
        return identity;
    }

    public final ShareDetails getEnvironment() {
        ShareDetails shareDetails = environment;
        // Falls back to EmptyIcpInfo.INSTANCE when nothing is registered.
        return shareDetails == null ? EmptyIcpInfo.INSTANCE : shareDetails;
    }

    public final AppLifecycle getLifecycle() {
        AppLifecycle appLifecycle = lifecycle;
        if (appLifecycle == null) {
            // This message points to a different init entry point than most throwing getters; only
            // lifecycle and privacyConsent use it.
            throw new IllegalStateException("FireInject: appLifecycle not registered. Call FireInject.initWithCoreCommon(dispatchers) {} in app startup.");
        }
        return appLifecycle;
    }

    public final RatingGuideDelegate getRatingGuideDelegate() {
        RatingGuideDelegate registered = ratingGuideDelegate;
        return registered == null ? NoOpReviewPolicy.INSTANCE : registered;
    }

    public final RatingGuideConfig getFeatureFlags() {
        RatingGuideConfig ratingGuideConfig = featureFlags;
        return ratingGuideConfig == null ? DefaultSettingsProvider.INSTANCE : ratingGuideConfig;
    }

    public final ReviewAvailability getUpdateLauncher() {
        ReviewAvailability reviewAvailability = updateLauncher;
        return reviewAvailability == null ? NoOpReviewAvailability.INSTANCE : reviewAvailability;
    }

    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager registered = appUpdateManager;
        return registered == null ? NoOpAppUpdate.INSTANCE : registered;
    }

    public final VersionProvider getBackendConfig() {
        VersionProvider versionProvider = backendConfig;
        if (versionProvider == null) {
            throw new IllegalStateException("FireInject: backendConfig not registered. Call FireInject.init {} in Application.onCreate()");
        }
        return versionProvider;
    }

    public final ReviewLauncher getCrashMonitor() {
        ReviewLauncher reviewLauncher = crashMonitor;
        // Falls back to NoOpReviewLauncher.INSTANCE, while getCrashMonitorFactory below uses
        // DefaultReviewLauncherFactory.INSTANCE for its own slot.
        return reviewLauncher == null ? NoOpReviewLauncher.INSTANCE : reviewLauncher;
    }

    public final ReviewLauncherFactory getCrashMonitorFactory() {
        ReviewLauncherFactory reviewLauncherFactory = crashMonitorFactory;
        return reviewLauncherFactory == null ? DefaultReviewLauncherFactory.INSTANCE : reviewLauncherFactory;
    }

    public final ReviewEligibility getNetworkBackend() {
        ReviewEligibility reviewEligibility = networkBackend;
        return reviewEligibility == null ? NoOpReviewEligibility.INSTANCE : reviewEligibility;
    }

    public final CommandSink getCommandSink() {
        CommandSink registered = commandSink;
        return registered == null ? NoOpCommandSink.INSTANCE : registered;
    }

    public final FeatureFlag getFeedbackFlag() {
        FeatureFlag featureFlag = feedbackFlag;
        return featureFlag == null ? AlwaysEnabledPolicy.INSTANCE : featureFlag;
    }

    public final LogConfig getLogConfig() {
        LogConfig ratingState = logConfig;
        if (ratingState == null) {
            // Throws when nothing is registered, because there is no fallback LogConfig.
            throw new IllegalStateException("FireInject: logConfig not registered. Call FireInject.init {} in Application.onCreate()");
        }
        return ratingState;
    }

    public final PermissionApi getPermissionApi() {
        PermissionApi registered = permissionApi;
        // The fallback here is NoOpReviewStore.INSTANCE, which the return type requires to be a
        // PermissionApi.
        return registered == null ? NoOpReviewStore.INSTANCE : registered;
    }

    public final ReviewStore getPrivacyConsent() {
        ReviewStore reviewStore = privacyConsent;
        if (reviewStore == null) {
            // Throws when nothing is registered; hasPrivacyConsent tests for a registered, ready
            // store without risking this exception.
            throw new IllegalStateException("FireInject: privacyConsent not registered. Call FireInject.initWithCoreCommon(dispatchers) {} in app startup.");
        }
        return reviewStore;
    }

    public final AppQua getQua() {
        AppQua appQua = qua;
        if (appQua == null) {
            throw new IllegalStateException("FireInject: qua not registered. Call FireInject.init {} in Application.onCreate()");
        }
        return appQua;
    }

    /**
     * This getter is static, so it is reachable without INSTANCE, and it falls back to
     * NoOpReviewPrompt.INSTANCE.
     */
    public static ReviewPrompt getStorage() {
        ReviewPrompt reviewPrompt = storage;
        return reviewPrompt == null ? NoOpReviewPrompt.INSTANCE : reviewPrompt;
    }

    /**
     * Throws if backendConfig is unregistered, since it goes through getBackendConfig.
     */
    public final String getQuaId() {
        return getBackendConfig().getQuaId();
    }

    public final ReviewScheduler getStartupScheduler() {
        ReviewScheduler reviewScheduler = startupScheduler;
        return reviewScheduler == null ? NoOpReviewScheduler.INSTANCE : reviewScheduler;
    }

    /**
     * The only getter with neither a fallback nor a check, so it returns null until setStyle or
     * another write fills the field.
     */
    public final FileMetadata getStyle() {
        return style;
    }

    public final ReviewSession getLocale() {
        ReviewSession reviewSession = locale;
        // Falls back to NoOpUpdateCallback.INSTANCE when no session is registered.
        return reviewSession == null ? NoOpUpdateCallback.INSTANCE : reviewSession;
    }
}
