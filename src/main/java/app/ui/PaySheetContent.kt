/*
 * Composes the pay sheet inside a vertically scrollable column and adapts caller-owned state into
 * the values and callbacks that PaySheet takes. The caller owns indexState, offsetState and
 * flagState, and the callbacks handed to PaySheet write them. On the next composition this class
 * reads them back to derive the sheet height and the expanded flag. Every tap handler is wrapped
 * so it runs through runPayAction with the sheet context, dismiss state and onDismiss. The wrapped
 * lambdas are remembered so recompositions reuse them while their keys stay the same.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import wechatpay.PaymentMode

/**
 * Content of the pay sheet inside a BoxWithConstraints scope.
 * Invoke as: PaySheetContent(density, isSheetShown,...)(boxScope)
 */
internal class PaySheetContent(
    private val density: Density,
    private val isSheetShown: Boolean,
    private val scrollState: ScrollState,
    private val indexState: MutableState<Int>,
    private val offsetState: MutableState<Int>,
    private val items: ItemsState,
    private val flagState: MutableState<Boolean>,
    private val list: List<Any?>,
    private val sheetIndex: Int,
    private val sheetTitle: String,
    private val onValueChange: (Int) -> Unit,
    private val onConfirmTap: (() -> Unit)?,
    private val pricePlan: PaySheetPlan,
    private val actionSlot: ActionSlot,
    private val onCancelTap: (() -> Unit)?,
    private val isFlagSet: Boolean,
    private val dismissState: DismissState,
    private val onDismiss: () -> Unit,
    private val onExtraTap: () -> Unit,
    private val onDetailTap: (() -> Unit)?,
    private val paymentMode: PaymentMode,
    private val sheetContext: PaySheetContext,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The box height is converted to whole pixels so it can be compared with the pixel values
        // held in the measured states.
        val maxHeightPx = with(density) { boxScope.maxHeight.roundToPx() }

        // The sheet height is only limited once both measured values are known
        val sheetHeight: Dp? = if (isSheetShown && indexState.value > 0 && offsetState.value > 0) {
            // The height is the space below the measured offset, but no more than the measured
            // index value. For example, maxHeightPx 2000, offset 600 and index 1500 give min(1400,
            // 1500) = 1400px, which is then converted back to Dp.
            with(density) { (maxHeightPx - offsetState.value).coerceAtMost(indexState.value).toDp() }
        } else {
            // A null height leaves PaySheet to size itself. This happens while the sheet is hidden
            // or while either measurement is still zero.
            null
        }

        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            // A hidden sheet is always treated as expanded. A shown sheet follows the toggle flag.
            val isExpanded = !isSheetShown || flagState.value
            // Keying on indexState builds a new lambda if the caller supplies a different state
            // object, so writes never go to a stale one.
            val onIndexMeasured = remember(indexState) { { value: Int -> indexState.value = value } }
            val onOffsetMeasured = remember { { value: Int -> offsetState.value = value } }
            // Flipping the flag changes isExpanded on the next composition, but only while the
            // sheet is shown.
            val onFlagToggle = remember(flagState) { { flagState.value = !flagState.value } }
            val oneTimeMode = PaymentMode.ONE_TIME
            // A null onConfirmTap yields a null onConfirm, so PaySheet receives no confirm handler
            // rather than a no-op one.
            val onConfirm = onConfirmTap?.let { action ->
                remember(dismissState, onDismiss, action) {
                    { runPayAction(sheetContext, dismissState, onDismiss, action) }
                }
            }
            val highlighted = pricePlan.highlighted
            val primaryText = pricePlan.primaryText
            val secondaryText = pricePlan.secondaryText
            val onCancel = onCancelTap?.let { action ->
                remember(dismissState, onDismiss, action) {
                    { runPayAction(sheetContext, dismissState, onDismiss, action) }
                }
            }
            // onExtraTap is not nullable, so unlike the other handlers it is always wrapped and
            // always passed.
            val onExtra = remember(dismissState, onDismiss, onExtraTap) {
                { runPayAction(sheetContext, dismissState, onDismiss, onExtraTap) }
            }
            val onDetail = onDetailTap?.let { action ->
                remember(dismissState, onDismiss, action) {
                    { runPayAction(sheetContext, dismissState, onDismiss, action) }
                }
            }
            // Arguments are positional, so their order must match PaySheet's parameter list
            // exactly. The null between onValueChange and onConfirm fills that parameter with no
            // value.
            PaySheet(
                Modifier.fillMaxWidth(),
                items,
                isExpanded,
                isSheetShown,
                sheetHeight,
                onIndexMeasured,
                onOffsetMeasured,
                onFlagToggle,
                list,
                sheetIndex,
                sheetTitle,
                onValueChange,
                null,
                onConfirm,
                highlighted,
                actionSlot,
                primaryText,
                secondaryText,
                onCancel,
                isFlagSet,
                onExtra,
                onDetail
            )
        }
    }
}
