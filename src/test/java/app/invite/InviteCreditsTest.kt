/*
 * Runs the invite page's view model and the credits history against LocalBackend, for an account
 * signed in before each test. The view model is driven by intents, and results are awaited on its
 * flows through callBackend. The backend gives each account a code per app id, so the test can
 * bind one account to another account's code.
 */
package app.invite

import android.app.Application
import org.robolectric.annotation.Config
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.CoreTestApplication
import app.core.callBackend
import app.core.LoadState
import app.core.Result
import com.drarinex.fire.user.invite.InviteInfo
import component.ComponentRegistry
import invite.createInviteModule
import kotlinx.coroutines.flow.first
import app.pay.account.CreditsService
import backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite info and binding an invite code through the invite page's view model, and the credits history, for a signed-in account. */
@RunWith(RobolectricTestRunner::class)
// CoreTestApplication starts the app, so Robolectric's Application stays a plain one.
@Config(application = Application::class)
class InviteCreditsTest {
    /**
     * Starting the shared application sets up the registry, account store and device id used
     * below.
     */
    private val app = CoreTestApplication.started
    private val backend = LocalBackend.start()
    private val accounts = ServiceRegistry.getAccountStore()

    @Before
    fun signedIn() {
        // The invite and credits calls need a signed-in account, so an account number and session
        // key are set before each test.
        accounts.setAccountNo("acct-1")
        accounts.setSessionKey("session-1")
    }

    @After
    fun signedOut() {
        accounts.setAccountNo("")
        accounts.setSessionKey("")
    }

    private fun <T> call(block: suspend () -> T): T = callBackend(backend, block)

    @Test
    fun inviteInfoAndBindingAnotherAccountsCode() {
        val invites = createInviteModule(CmsHttpClient(), ComponentRegistry).viewModel
        // The invite codes are looked up by this device id.
        val appId = ServiceRegistry.INSTANCE.deviceId
        invites.handleIntent(InviteIntent.Load)
        // Waits for the first Ready state after Load. Its value is the account's own invite info.
        val info = call { invites.infoFlow.first { it is LoadState.Ready } as LoadState.Ready }.value as InviteInfo
        assertEquals(backend.inviteCode(appId, "acct-1"), info.userCode)

        // acct-2's code is the one bound to acct-1.
        val friendCode = backend.inviteCode(appId, "acct-2")
        invites.handleIntent(InviteIntent.Bind(friendCode))
        // Waits for the first Success or Failure. The result's text becomes the message if it is
        // not Success.
        val bound = call { invites.bindFlow.first { it is Result.Success || it is Result.Failure } }
        assertTrue(bound.toString(), bound is Result.Success)
        // The backend must record the binding under acct-1.
        assertEquals(friendCode, backend.boundInviteCode(appId, "acct-1"))
        // Waits for the view model to reload the info with the bound code. If it never does,
        // callBackend fails after 10 s.
        call { invites.infoFlow.first { ((it as? LoadState.Ready)?.value as? InviteInfo)?.inviteCode == friendCode } }
    }

    @Test
    fun creditsHistoryPage() {
        // Asks for page 0 with a size of 20. The reply must report page 0, and the backend must
        // have seen the history path.
        val history = call { CreditsService(CmsHttpClient()).fetchHistory(0, 20) }.getOrThrow()
        assertEquals(0, history.page)
        assertTrue(backend.requests().any { it.path == "/v1/credits/history" })
    }
}
