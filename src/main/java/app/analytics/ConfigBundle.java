/*
 * Collects optional service implementations in public mutable fields and copies the ones that are
 * set into a ServiceRegistry in one applyTo call. Fields can be filled through setters or by
 * direct assignment; commandSink and analyticsSink have no setter at all. The bundle keeps no link
 * to the registry after applyTo, so changing a field afterwards has no effect until applyTo runs
 * again.
 */
package app.analytics;

import app.core.LogConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务契约注册收集包：各平台把自己的契约实现放入此包，再交给 {@link #applyTo(ServiceRegistry)}
 * 一次性写入注册表。
 */
public final class ConfigBundle {

    /**
     * Registered through setAccountStore; the registry setter names differ from the field names
     * throughout applyTo.
     */
    public AccountStore appUpdateInfo;

    public AccountStore getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public void setAppUpdateInfo(AccountStore appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    public void setAppIdentity(AppIdentityProvider appIdentity) {
        this.appIdentity = appIdentity;
    }

    public ShareDetails getIcpInfo() {
        return icpInfo;
    }

    public void setIcpInfo(ShareDetails icpInfo) {
        this.icpInfo = icpInfo;
    }

    /**
     * Has a setter but no getter; applyTo passes it to setAppIdentity.
     */
    public AppIdentityProvider appIdentity;

    public AppLifecycle ratingGuide;

    public AppLifecycle getRatingGuide() {
        return ratingGuide;
    }

    public void setRatingGuide(AppLifecycle ratingGuide) {
        this.ratingGuide = ratingGuide;
    }

    public RatingGuideDelegate ratingGuideDelegate;

    public RatingGuideDelegate getRatingGuideDelegate() {
        return ratingGuideDelegate;
    }

    public void setRatingGuideDelegate(RatingGuideDelegate ratingGuideDelegate) {
        this.ratingGuideDelegate = ratingGuideDelegate;
    }

    /**
     * applyTo writes this through setUpdateLauncher.
     */
    public ReviewAvailability reviewAvailability;

    public ReviewAvailability getReviewAvailability() {
        return reviewAvailability;
    }

    public void setReviewAvailability(ReviewAvailability reviewAvailability) {
        this.reviewAvailability = reviewAvailability;
    }

    public AppUpdateManager appUpdateManager;

    public AppUpdateManager getAppUpdateManager() {
        return appUpdateManager;
    }

    public void setAppUpdateManager(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }


    /**
     * applyTo writes this through setCrashMonitor.
     */
    public ReviewLauncher reviewLauncher;

    /**
     * applyTo writes this through setBackendConfig.
     */
    public VersionProvider versionProvider;

    public void setVersionProvider(VersionProvider versionProvider) {
        this.versionProvider = versionProvider;
    }

    public void setReviewLauncher(ReviewLauncher reviewLauncher) {
        this.reviewLauncher = reviewLauncher;
    }

    /**
     * applyTo writes this through setNetworkBackend.
     */
    public ReviewEligibility reviewEligibility;

    public ReviewEligibility getReviewEligibility() {
        return reviewEligibility;
    }

    public void setReviewEligibility(ReviewEligibility reviewEligibility) {
        this.reviewEligibility = reviewEligibility;
    }

    public FeatureFlag featureFlag;

    public void setFeatureFlag(FeatureFlag featureFlag) {
        this.featureFlag = featureFlag;
    }

    /**
     * There is no setter, so this is assigned directly. applyTo writes it through setCommandSink.
     */
    public CommandSink commandSink;
    public PermissionApi permissionApi;

    public void setPermissionApi(PermissionApi permissionApi) {
        this.permissionApi = permissionApi;
    }

    /**
     * applyTo writes this through setPrivacyConsent.
     */
    public ReviewStore reviewStateProvider;

    public ReviewStore getReviewStateProvider() {
        return reviewStateProvider;
    }

    public void setReviewStateProvider(ReviewStore reviewStateProvider) {
        this.reviewStateProvider = reviewStateProvider;
    }

    /**
     * applyTo writes this through setStartupScheduler.
     */
    public ReviewScheduler reviewScheduler;

    /**
     * applyTo writes this through setFeatureFlags.
     */
    public RatingGuideConfig ratingGuideState;
    /**
     * Has no setter or getter, so it is assigned directly; applyTo writes it through setAnalytics.
     */
    public Analytics analyticsSink;

    public void setRatingGuideState(RatingGuideConfig ratingGuideState) {
        this.ratingGuideState = ratingGuideState;
    }

    public AppQua appQua;

    public void setAppQua(AppQua appQua) {
        this.appQua = appQua;
    }

    /**
     * applyTo writes this through setStorage.
     */
    public ReviewPrompt reviewPrompt;

    public ReviewPrompt getReviewPrompt() {
        return reviewPrompt;
    }

    public void setReviewPrompt(ReviewPrompt reviewPrompt) {
        this.reviewPrompt = reviewPrompt;
    }

    /**
     * The mask constructor with bit 1 set forces the timestamp to 0, so a new bundle starts at 0L
     * whatever the first argument is.
     */
    public ReviewStateConfig reviewStateConfig = new ReviewStateConfig(0L, 1, null);

    public ReviewStateConfig getReviewStateConfig() {
        return reviewStateConfig;
    }

    public void setReviewStateConfig(ReviewStateConfig reviewStateConfig) {
        // Rejects null, unlike the other setters in this class.
        Intrinsics.checkNotNullParameter(reviewStateConfig, "<set-?>");
        this.reviewStateConfig = reviewStateConfig;
    }

    public ReviewScheduler getReviewScheduler() {
        return reviewScheduler;
    }

    public void setReviewScheduler(ReviewScheduler reviewScheduler) {
        this.reviewScheduler = reviewScheduler;
    }

    /**
     * Filled by setLogConfig and registered through the registry's setLogConfig.
     */
    public LogConfig ratingSnapshot;

    public void setLogConfig(LogConfig ratingSnapshot) {
        this.ratingSnapshot = ratingSnapshot;
    }

    public FileMetadata reviewSink;

    public void setReviewSink(FileMetadata reviewSink) {
        this.reviewSink = reviewSink;
    }

    public ReviewSession getReviewSession() {
        return reviewSession;
    }

    public void setReviewSession(ReviewSession reviewSession) {
        this.reviewSession = reviewSession;
    }

    /**
     * applyTo writes this through setLocale.
     */
    public ReviewSession reviewSession;

    /**
     * Declared as ShareDetails and registered through setEnvironment.
     */
    public ShareDetails icpInfo;



    /**
     * 把收集包里非 null 的契约写入注册表，未设置的字段不写入。
     *
     * @param target 目标注册表
     */
    public void applyTo(ServiceRegistry target) {
        // Throws on a null registry before any write, so a failed call registers nothing.
        Intrinsics.checkNotNullParameter(target, "target");
        // Fields are checked and written one by one in this order. A null field leaves the
        // registry's existing entry as it was, so applying a second, partly filled bundle
        // overwrites only the services that bundle sets.
        if (ratingGuide != null) target.setAppLifecycle(ratingGuide);
        if (appIdentity != null) target.setAppIdentity(appIdentity);
        if (icpInfo != null) target.setEnvironment(icpInfo);
        if (versionProvider != null) target.setBackendConfig(versionProvider);
        if (appUpdateInfo != null) target.setAccountStore(appUpdateInfo);
        if (reviewLauncher != null) target.setCrashMonitor(reviewLauncher);
        if (reviewEligibility != null) target.setNetworkBackend(reviewEligibility);
        if (reviewPrompt != null) target.setStorage(reviewPrompt);
        if (appUpdateManager != null) target.setAppUpdateManager(appUpdateManager);
        if (reviewAvailability != null) target.setUpdateLauncher(reviewAvailability);
        if (reviewSession != null) target.setLocale(reviewSession);
        if (featureFlag != null) target.setFeedbackFlag(featureFlag);
        if (commandSink != null) target.setCommandSink(commandSink);
        if (permissionApi != null) target.setPermissionApi(permissionApi);
        if (reviewStateProvider != null) target.setPrivacyConsent(reviewStateProvider);
        if (reviewScheduler != null) target.setStartupScheduler(reviewScheduler);
        if (ratingGuideState != null) target.setFeatureFlags(ratingGuideState);
        if (ratingGuideDelegate != null) target.setRatingGuideDelegate(ratingGuideDelegate);
        if (analyticsSink != null) target.setAnalytics(analyticsSink);
        if (appQua != null) target.setQua(appQua);
        if (ratingSnapshot != null) target.setLogConfig(ratingSnapshot);
        // reviewSink, a FileMetadata, is registered through setStyle. A field added to the bundle
        // reaches the registry only if a matching line is added here.
        if (reviewSink != null) target.setStyle(reviewSink);
    }

}
