/*
 * Robolectric creates the configured Application before the test body runs. Every assertion
 * therefore reads state that the application's start has already set: registry entries, the legacy
 * static context and the FFmpeg runner's context and callback.
 */
package com.drarinex.fire.app.m4s2mp4

import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import app.analytics.ServiceRegistry
import app.core.PrivacyConsentManager
import app.ffmpeg.FFmpegRunner
import app.media.ProviderStateHolder
import com.drarinex.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The program's own Application, as the manifest names it: its start wires the registry, the legacy context and the FFmpeg worker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = M4s2Mp4Application::class)
class ProgramApplicationTest {

    @Test
    fun startWiresTheProgramsServices() {
        val app = ApplicationProvider.getApplicationContext<M4s2Mp4Application>()
        // The consent entry is checked only by type, while the permission API must be the
        // ProviderStateHolder object itself.
        assertTrue(ServiceRegistry.INSTANCE.privacyConsent is PrivacyConsentManager)
        assertSame(ProviderStateHolder, ServiceRegistry.INSTANCE.permissionApi)
        assertSame(app, BaseApplication.getAppContext())
        assertSame(app, FFmpegRunner.appContext)
        // progressCallback maps a context to an Intent. Invoking it with the app must target the
        // worker service component.
        assertEquals(ComponentName(app, FFmpegWorkerService::class.java), FFmpegRunner.progressCallback!!(app).component)
    }
}
