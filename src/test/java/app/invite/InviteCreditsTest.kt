package app.invite

import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.pay.account.CreditsService
import backend.LocalBackend
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite info, binding an invite code and the credits history, for a signed-in account. */
@RunWith(RobolectricTestRunner::class)
class InviteCreditsTest {
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()
    private val accounts = ServiceRegistry.getAccountStore()

    @Before
    fun signedIn() {
        accounts.setAccountNo("acct-1")
        accounts.setSessionKey("session-1")
    }

    @After
    fun signedOut() {
        accounts.setAccountNo("")
        accounts.setSessionKey("")
    }

    /** Runs a backend call off the main thread while the main looper delivers its answer. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no answer: ${backend.requests()}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return runBlocking { result.await() }
    }

    @Test
    fun inviteInfoAndBindingAnotherAccountsCode() {
        val invites = InviteService(CmsHttpClient())
        val info = call { invites.getInviteInfo() }!!
        val appId = ServiceRegistry.INSTANCE.deviceId
        assertEquals(backend.inviteCode(appId, "acct-1"), info.userCode)

        val friendCode = backend.inviteCode(appId, "acct-2")
        val result = call { invites.bindInviteCode(friendCode) }
        assertTrue(result.message, result.isSuccess)
        assertEquals(friendCode, backend.boundInviteCode(appId, "acct-1"))
        assertEquals(friendCode, call { invites.getInviteInfo() }!!.inviteCode)
    }

    @Test
    fun creditsHistoryPage() {
        val history = call { CreditsService(CmsHttpClient()).fetchHistory(0, 20) }.getOrThrow()
        assertEquals(0, history.page)
        assertTrue(backend.requests().any { it.path == "/v1/credits/history" })
    }
}
