/*
 * Supplies this app's fixed configuration and wires app-wide services through the base class
 * hooks. The constructor builds the config, including an account-migration spec. attachBaseContext
 * installs crash reporting, and onPreInit resets preferences, loads error messages and prepares
 * toasts. applyCoreConfig fills the shared bundle with analytics, permission, diagnostics, review
 * and rating settings plus the theme. onPostInit schedules analytics startup, binds components and
 * gives FFmpegRunner the app context and an intent factory for FFmpegWorkerService.
 */
package com.drarinex.fire.app.m4s2mp4

import analytics.AnalyticsManager
import app.messages.ErrorMessages
import android.content.Context
import android.content.Intent
import binding.ComponentBinder
import app.cms.CmsHttpClient
import app.cms.HttpGateway
import component.ComponentRegistry
import app.analytics.CommandSink
import app.analytics.ConfigBundle
import app.analytics.ReviewMode
import app.config.BackendConfigDefaults
import app.analytics.RatingGuideConfigData
import app.core.BaseApplication
import app.core.CoreHook
import app.core.FileLogger
import app.core.FireApplicationConfig
import app.diagnostics.createDiagnosticCommandSink
import app.core.LegacyAccountMigrationSpec
import com.drarinex.fire.crash.CrashReporter
import app.ffmpeg.FFmpegRunner
import app.media.ProviderStateHolder
import app.m4s.Preferences
import app.ui.MmTheme
import app.ui.ToastHelper
import app.ui.UiStyle

class M4s2Mp4Application : BaseApplication() {

    /**
     * The same registry object goes to analytics, diagnostics and getStorageConfig.
     */
    private val appInitializer: ComponentRegistry = ComponentRegistry

    private val appConfig: FireApplicationConfig

    init {
        // The two alias sets differ in two places: the first list of the first set also has
        // APP_WXLOGIN_USER_ID, and its fifth list has that key where the second set's is empty.
        val migrationSpec = LegacyAccountMigrationSpec(
            "m4s_fire_account_migration_version",
            2,
            LegacyAccountMigrationSpec.Aliases(
                listOf("APP_WXLOGIN_USER_ID", "APP_USER_ID"), emptyList<String>(), emptyList<String>(),
                listOf("APP_IS_LOGIN_OUT_ACCOUT"),
                listOf("APP_WXLOGIN_USER_ID"),
                listOf("APP_WXLOGIN_USER_ID"),
            ),
            LegacyAccountMigrationSpec.Aliases(
                listOf("APP_USER_ID"), emptyList<String>(), emptyList<String>(),
                listOf("APP_IS_LOGIN_OUT_ACCOUT"), emptyList<String>(),
                listOf("APP_WXLOGIN_USER_ID"),
            ),
        )
        // Built once in init, so getAppConfig returns the same instance on every call.
        appConfig = FireApplicationConfig(
            "WECHAT_APP_ID_PLACEHOLDER", "\u79d2\u8f6cM4S",
            "ICP\u5907\u6848\uff1a\u7ca4ICP\u59072020110542\u53f7-4A", "M4S2MP4",
            "1.8.0", 1897,
            "XM", "com.drarinex.m4s2mp4",
            false, 180,
            BackendConfigDefaults.INSTANCE, null, migrationSpec,
            true,
            1788939674000L, "",
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so crash reporting is installed before any
        // onCreate-driven setup.
        CrashReporter.install(this)
    }

    override fun getAppConfig(): FireApplicationConfig = appConfig

    override fun onPreInit() {
        Preferences.INSTANCE.reset()
        ErrorMessages.load()
        ToastHelper.INSTANCE.init(this)
    }

    /**
     * with(bundle) makes every assignment below set a field of the bundle.
     */
    override fun applyCoreConfig(bundle: ConfigBundle) = with(bundle) {
        analyticsSink = AnalyticsManager
        permissionApi = ProviderStateHolder
        // Diagnostic-log tasks of the user-order answer are uploaded with their receipts; the sink
        // and its HTTP client are made on the first tasks, as analytics makes its client on start.
        val diagnostics by lazy { createDiagnosticCommandSink(createDefaultComponent(), appInitializer) }
        // Each command goes to the one lazily created sink, so later commands reuse the sink built
        // for the first.
        commandSink = CommandSink { diagnostics.submit(it) }
        // The force-update gate's "Update Now" opens the app's page in the market app.
        reviewAvailability = CoreHook(this@M4s2Mp4Application)
        // Enabled; 3 successes; ask again 1 success after "later"; 2 days between prompts;
        // mask 228 keeps the other defaults.
        ratingGuideState = RatingGuideConfigData(
            true,
            3, 0, 2, 1, 0, 0, 0,
            ReviewMode.MARKET_ONLY,
            228, null,
        )
        // The theme mode is stored under its own settings key, m4s_theme_mode.
        MmTheme.setMmTheme(this, UiStyle(themeSettingsKey = "m4s_theme_mode"))
    }

    override fun onPostInit() {
        // Passes a factory rather than a client, so the HTTP client is created only when analytics
        // startup runs.
        AnalyticsManager.scheduleStartup(appInitializer) { createDefaultComponent() }
        ComponentBinder.bind(this)
        FFmpegRunner.appContext = applicationContext
        // Given a Context, the callback returns an intent aimed at the worker service in the
        // :ffmpeg process.
        FFmpegRunner.progressCallback = { ctx -> createServiceIntent(ctx) }
        FileLogger.debug("M4s2Mp4App", "M4s2Mp4Application initialized")
    }

    companion object {
        /**
         * Each call returns a new client, so analytics and diagnostics never share one.
         */
        internal fun createDefaultComponent(): HttpGateway = CmsHttpClient()
        internal fun createServiceIntent(ctx: Context): Intent = Intent(ctx, FFmpegWorkerService::class.java)
    }

    override fun getStorageConfig(): ComponentRegistry = appInitializer
}
