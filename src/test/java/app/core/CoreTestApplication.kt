package app.core

import analytics.AnalyticsManager
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.ConfigBundle
import app.analytics.RatingGuideConfigData
import app.analytics.ReviewMode
import app.cms.CmsHttpClient
import app.config.BackendConfigDefaults
import app.coroutines.DispatcherProvider
import backend.LocalBackend
import component.ComponentRegistry

/**
 * An Application on the core's BaseApplication with the settings M4s2Mp4Application gives it, for
 * the core's tests while the Application itself waits for its other layers. Like Android, the
 * process starts it once ([started]); its services are process-wide.
 */
class CoreTestApplication : BaseApplication() {
    private val aliases = LegacyAccountMigrationSpec.Aliases(
        listOf("APP_WXLOGIN_USER_ID", "APP_USER_ID"), emptyList<String>(), emptyList<String>(),
        listOf("APP_IS_LOGIN_OUT_ACCOUT"), listOf("APP_WXLOGIN_USER_ID"), listOf("APP_WXLOGIN_USER_ID"),
    )

    private val config = FireApplicationConfig(
        "test-app-id", "M4S", "ICP", "M4S2MP4", "1.8.0", 1897, "XM", "com.drarinex.m4s2mp4",
        false, 180, BackendConfigDefaults.INSTANCE, null,
        LegacyAccountMigrationSpec("m4s_fire_account_migration_version", 2, aliases, aliases),
        true, 0L, "",
    )

    var preInit = false
    var postInit = false

    override fun getAppConfig(): FireApplicationConfig = config

    override fun getStorageConfig(): DispatcherProvider = ComponentRegistry

    override fun onPreInit() {
        preInit = true
    }

    override fun applyCoreConfig(bundle: ConfigBundle) {
        bundle.analyticsSink = AnalyticsManager
        // Two successful writes, one day after install, 30 days between prompts, at most 3.
        bundle.setRatingGuideState(RatingGuideConfigData(true, 2, 1, 30, 5, 7, 7, 3, ReviewMode.MARKET_ONLY))
    }

    override fun onPostInit() {
        AnalyticsManager.scheduleStartup(ComponentRegistry) { CmsHttpClient() }
        postInit = true
    }

    fun start(base: Context) {
        attachBaseContext(base)
        onCreate()
    }

    companion object {
        /** Started with the local backend already listening, as the app finds its server. */
        val started: CoreTestApplication by lazy {
            LocalBackend.start()
            CoreTestApplication().apply { start(ApplicationProvider.getApplicationContext<Application>()) }
        }
    }
}
