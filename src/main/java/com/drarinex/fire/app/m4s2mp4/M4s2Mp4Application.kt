package com.drarinex.fire.app.m4s2mp4

import analytics.AnalyticsManager
import analytics.ErrorMessages
import android.content.Context
import android.content.Intent
import binding.ComponentBinder
import app.cms.CmsHttpClient
import app.cms.HttpGateway
import component.ComponentRegistry
import app.analytics.ConfigBundle
import config.PreferredReviewMode
import app.analytics.RatingGuideConfigData
import app.core.BaseApplication
import app.core.FileLogger
import app.core.FireApplicationConfig
import app.core.LegacyAccountMigrationSpec
import crash.CrashReporter
import app.ffmpeg.FFmpegRunner
import app.media.ProviderStateHolder
import network.GatewayRegistry
import app.m4s.Preferences
import app.ui.MmTheme
import app.ui.ToastHelper
import app.ui.UiStyle

class M4s2Mp4Application : BaseApplication() {

    private val appInitializer: ComponentRegistry = ComponentRegistry

    private val appConfig: FireApplicationConfig

    /**
     * Assigned in the constructor, so getAppConfig already has a value before attachBaseContext or
     * any later callback runs.
     */
    init {
        // Each field lists the legacy preference keys to read it from; released and official
        // builds use separate alias sets.
        val migrationSpec = LegacyAccountMigrationSpec(
            migrationCompletedKey = "m4s_fire_account_migration_version",
            migrationCompletedVersion = 2,
            releasedPrefsAliases = LegacyAccountMigrationSpec.Aliases(
                userId = listOf("APP_WXLOGIN_USER_ID", "APP_USER_ID"),
                accountReleased = listOf("APP_IS_LOGIN_OUT_ACCOUT"),
                loginAccountNo = listOf("APP_WXLOGIN_USER_ID"),
                wxLoginUserId = listOf("APP_WXLOGIN_USER_ID"),
            ),
            officialPrefsAliases = LegacyAccountMigrationSpec.Aliases(
                userId = listOf("APP_USER_ID"),
                accountReleased = listOf("APP_IS_LOGIN_OUT_ACCOUT"),
                wxLoginUserId = listOf("APP_WXLOGIN_USER_ID"),
            ),
        )
        appConfig = FireApplicationConfig(
            appId = "WECHAT_APP_ID_PLACEHOLDER", appName = "\u79d2\u8f6cM4S",
            icpInfo = "ICP\u5907\u6848\uff1a\u7ca4ICP\u59072020110542\u53f7-4A", quaPackage = "M4S2MP4",
            versionName = "1.8.0", commitCount = 1897,
            channel = "XM", applicationId = "com.drarinex.m4s2mp4",
            debug = false, versionCode = 180,
            backendConfig = migrationSpec,
            initAppReview = true,
            localReviewSubmissionTimestampMillis = 1788939674000L,
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext, so it is in place before onPreInit, onPostInit and other
        // later initialization.
        CrashReporter.install(this)
    }

    override fun getAppConfig(): FireApplicationConfig = appConfig

    override fun onPreInit() {
        Preferences.reset()
        ErrorMessages.load()
        ToastHelper.init(this)
    }

    override fun ConfigBundle.applyCoreConfig() {
        analyticsSink = AnalyticsManager
        reviewStateProvider = ProviderStateHolder
        ratingGuide = RatingGuideConfigData(
            showRatingGuideEntry = true,
            ratingGuideEnabledTimes = 3, ratingGuideIgnoredTimes = 1,
            preferredReviewMode = PreferredReviewMode.MARKET_ONLY,
            evaluateDialogIntervalDays = 2,
        )
        MmTheme.setMmTheme(this, UiStyle(themeSettingsKey = "m4s_theme_mode"))
    }

    override fun onPostInit() {
        GatewayRegistry.register(appInitializer) { createDefaultComponent() }
        ComponentBinder.bind(this)
        FFmpegRunner.setAppContext(applicationContext)
        // The callback only builds an Intent targeting FFmpegWorkerService for the given context.
        FFmpegRunner.setProgressCallback { ctx -> createServiceIntent(ctx) }
        FileLogger.debug("M4s2Mp4App", "M4s2Mp4Application initialized")
    }

    companion object {
        internal fun createDefaultComponent(): HttpGateway = CmsHttpClient()
        internal fun createServiceIntent(ctx: Context): Intent = Intent(ctx, FFmpegWorkerService::class.java)
    }

    /**
     * Returns the same registry that onPostInit registered the default HTTP gateway with.
     */
    override fun getStorageConfig(): ComponentRegistry = appInitializer
}
