/*
 * Supplies the label for Tertiary buttons as row-scoped composable content. It holds the button's
 * text and visual state, and each invocation renders MmButton.ButtonContent from them. The object
 * invoke unboxes the composer and flags, delegates to the typed invoke, and returns Unit.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextButtonLabel implements Function3 {
    public final String $text;
    public final ButtonVisualState $visualState;

    public TextButtonLabel(String str, ButtonVisualState buttonVisualState) {
        this.$text = str;
        this.$visualState = buttonVisualState;
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object num) {
        invoke((RowScope) buttonScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The label reads only the captured fields, not the row scope. It skips when the flags
        // show bit 4 set and bit 0 clear and the composer is skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1719824898, i, -1, "com.drarinex.fire.ui.MmButton.<anonymous>.<anonymous> (MmButton.android.kt:104)");
        }
        MmButton.ButtonContent(this.$text, this.$visualState, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
