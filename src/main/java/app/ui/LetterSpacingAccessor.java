/*
 * Reads the Numeric letter spacing from the LetterSpacingTokens provided through
 * MmTheme.getLocalLetterSpacing() in the current composition. The read is wrapped in a replaceable
 * group and an optional trace section.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LetterSpacingAccessor {

    public static final LetterSpacingAccessor INSTANCE = new LetterSpacingAccessor();

    public final long getNumeric(final Composer composer, final int changed) {
        composer.startReplaceableGroup(652060427);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(652060427, changed, -1, "com.drarinex.fire.ui.MmLetterSpacing.<get-Numeric> (MmTheme.kt:782)");
        }
        final long value = ((LetterSpacingTokens) composer.consume(MmTheme.getLocalLetterSpacing())).getNumeric();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with startReplaceableGroup above on the normal path, or the composer's group
        // structure breaks.
        composer.endReplaceableGroup();
        return value;
    }
}
