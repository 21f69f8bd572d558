/*
 * Renders the VIP pay sheet as a bottom-aligned white column, inside an overlay portal, over a
 * dimmed scrim. It lists the benefits, one row per plan, a pay button and the links the store
 * allows. It keeps no purchase state of its own: the caller owns selectedIndex, and a row tap only
 * reports its index through onSelectPlan, so the caller must pass the new index back for the mark
 * to move. System back and scrim taps both go to onRequestClose, while the Cancel link calls
 * onCancel, so the caller can tell the two apart.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import wechatpay.PaymentMode

/** The VIP benefits the pay sheet lists above its plans. */
class ItemsState(val items: List<String>)

/**
 * The VIP pay sheet over the page: its benefits, one row per plan (a tap selects it), the pay
 * button for the selected plan, and restore / manage / terms / support links as the store allows.
 * With no plans it shows [productsDetailText] (loading or failed).
 */
@Composable
fun PaySheet(
    title: String,
    buttonText: String,
    benefitComparison: ItemsState,
    priceDisplays: List<PaySheetPlan>,
    selectedIndex: Int,
    productsDetailText: String,
    purchaseModel: PaymentMode,
    showRestoreButton: Boolean,
    showManageSubscriptionsButton: Boolean,
    onSelectPlan: (Int) -> Unit,
    onPay: () -> Unit,
    onRestore: () -> Unit,
    onManageSubscriptions: () -> Unit,
    restoreButtonText: String?,
    onOpenSubscriptionTerms: () -> Unit,
    onOpenAutoRenewalTerms: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenCustomerSupport: () -> Unit,
    onCancel: () -> Unit,
    onRequestClose: () -> Unit,
) {
    /**
     * Back is routed to the same callback as a scrim tap, so every dismissal that is not the
     * Cancel link reaches the caller the same way.
     */
    MmBackHandler(onBack = onRequestClose)
    MmOverlayPortal(visible = true) {
        // The scrim is black at alpha 0x66 (102 of 255, about 40%), fills the screen and closes
        // the sheet on tap; the content is pinned to the bottom.
        Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = onRequestClose), contentAlignment = Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth().background(Color.White).clickable(enabled = false) {}
                    .verticalScroll(rememberScrollState()).padding(16.dp)
            ) {
                // Title and benefits come first, in the order of benefitComparison.items.
                MmText(title, role = TextRole.Title)
                benefitComparison.items.forEach { MmText(it) }
                // With an empty plan list this text takes the place of the plan rows, and the loop
                // below draws nothing.
                if (priceDisplays.isEmpty()) {
                    MmText(productsDetailText, Modifier.padding(vertical = 12.dp))
                }
                // The filled mark goes only to the row whose index equals selectedIndex; an index
                // outside the list, such as -1, leaves every row hollow.
                priceDisplays.forEachIndexed { index, plan ->
                    val mark = if (index == selectedIndex) "● " else "○ "
                    Column(Modifier.fillMaxWidth().clickable { onSelectPlan(index) }.padding(vertical = 8.dp)) {
                        MmText(mark + plan.title, role = TextRole.BodyLarge)
                        MmText(plan.priceText)
                        if (plan.promotionDesc.isNotEmpty()) MmText(plan.promotionDesc, role = TextRole.Caption)
                        // The renewal price shows only for auto-renewable subscriptions, and only
                        // when that plan has such a text; an empty promotion or renewal text draws
                        // no line.
                        if (purchaseModel == PaymentMode.AUTO_RENEWABLE_SUBSCRIPTION && plan.renewalPriceText.isNotEmpty()) {
                            MmText(plan.renewalPriceText, role = TextRole.Caption)
                        }
                    }
                }
                // onPay carries no plan index, so the caller reads its own selectedIndex to know
                // which plan to buy.
                MmButton2.Button(buttonText, onPay, Modifier.fillMaxWidth(), priceDisplays.isNotEmpty(), null, null, null, false, currentComposer, 0, 0b11110000)
                // The restore link needs both the flag and a non-null text; either one missing
                // hides it.
                if (showRestoreButton && restoreButtonText != null) {
                    MmText(restoreButtonText, Modifier.clickable(onClick = onRestore).padding(vertical = 8.dp))
                }
                if (showManageSubscriptionsButton) {
                    MmText(MmUserStrings.getPayManageSubscriptions(), Modifier.clickable(onClick = onManageSubscriptions).padding(vertical = 8.dp))
                }
                // Both subscription texts appear only in auto-renewable mode: the disclosure opens
                // the auto-renewal terms, and the manage notice opens the subscription terms.
                if (purchaseModel == PaymentMode.AUTO_RENEWABLE_SUBSCRIPTION) {
                    MmText(MmUserStrings.getPaySubscriptionDisclosure(), Modifier.clickable(onClick = onOpenAutoRenewalTerms), role = TextRole.Caption)
                    MmText(MmUserStrings.getPaySubscriptionManageNotice(), Modifier.clickable(onClick = onOpenSubscriptionTerms), role = TextRole.Caption)
                }
                // The support link is drawn in every mode and store.
                MmText(MmUserStrings.getPayCustomerSupport(), Modifier.clickable(onClick = onOpenCustomerSupport).padding(vertical = 4.dp), role = TextRole.Caption)
                MmText(MmStrings.cancel, Modifier.clickable(onClick = onCancel).padding(vertical = 8.dp))
            }
        }
    }
}
