/*
 * Starts the real app, agrees at the privacy gate, and opens the pay sheet from Me through the
 * "VIP not active" entry. It waits until the yearly plan is listed. Restore must end in the
 * unsupported error. Upgrading without an account must end in the login-required error, show the
 * sign-in prompt, and toast the same message. The order must stay unpayable throughout.
 */
package app.shell

import app.core.idleUntil
import android.os.Looper
import androidx.activity.ComponentActivity
import app.pay.PayViewModel
import app.pay.PurchaseState
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pay.PayModule

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class PaySheetTest {
    /**
     * On the pay sheet, restore ends in the billing stand-in's "unsupported" and pay in its refusal
     * without an account, which opens the login sheet for the payment; VIP stays off.
     */
    @Test
    fun payAndRestoreEndInTheRefusalsAndVipStaysOff() {
        LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        // getPayModule is read by reflection to reach the view model behind the sheet.
        val vm = (MainActivity::class.java.getDeclaredMethod("getPayModule").let { it.isAccessible = true; it.invoke(activity) } as PayModule).viewModel
        clickLabel(activity, "Me")
        clickLabel(activity, "VIP not active")
        // The plan label shows the sheet has loaded its products before any button is pressed.
        waitFor(activity, vm) { "● VIP 1 year" in laidOutLabels(activity) }

        clickLabel(activity, "Restore purchases")
        waitFor(activity, vm) { vm.uiState.value is PurchaseState.RestoreError }
        assertEquals("pay.restore_unsupported", (vm.uiState.value as PurchaseState.RestoreError).code)

        clickLabel(activity, "Upgrade Now")
        // The sign-in prompt text shows the refusal opened the login sheet for this payment.
        waitFor(activity, vm) { "Sign in before buying; the purchase is kept with your account" in laidOutLabels(activity) }
        assertEquals("pay.login_required", (vm.uiState.value as PurchaseState.Error).code)
        // The toast carries the error state's own message, not separate text.
        assertEquals((vm.uiState.value as PurchaseState.Error).message, ShadowToast.getTextOfLatestToast())
        // A missing order state counts as not payable.
        assertFalse(vm.orderState.value?.isPayable ?: false)
    }

    private fun waitFor(activity: ComponentActivity, vm: PayViewModel, condition: () -> Boolean) {
        // A timeout message shows the view model's state and the labels laid out at that moment.
        idleUntil({ "${vm.uiState.value} ${laidOutLabels(activity)}" }, condition)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
