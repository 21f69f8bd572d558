/*
 * Renders the fifth argument of the scan-directory list item on the function settings page. It
 * shows the captured scan scope description, or a default string when that is null, as neutral
 * body text at most 184 wide with ellipsis overflow. The page wraps a new instance under key
 * -746650033, the same key content traces with.
 */
package settings;

import app.ui.JavaComposeBridge;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.MmComponentsKt;
import app.ui.MmColor;
import app.ui.TextRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.m4s.M4sStrings;

public final class DescriptionTextContent implements Function2 {
    /**
     * Scan scope text captured from the page; null is allowed and selects the default string.
     */
    public final String description;

    public DescriptionTextContent(String description) {
        this.description = description;
    }

    public final void content(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping; $changed 0, for example, always runs it.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -746650033,
                        $changed,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.M4sFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FunctionSettingsPage.kt:71)"
                );
            }
            String description = this.description;
            // The replaceable group wraps the conditional string lookup, so the composer sees the
            // same group whether description is null or not.
            $composer.startReplaceableGroup(2021457506);
            String text$iv$iv = description == null ? M4sStrings.INSTANCE.getM4sScanDirectoryDefault($composer, 6) : description;
            $composer.endReplaceableGroup();
            Modifier modifier = JavaComposeBridge.widthIn(Modifier.Companion, 0.0f, (float) (184));
            int textColor = MmColor.INSTANCE.getNeutral60($composer, 0);
            MmComponentsKt.mmText(text$iv$iv, modifier, TextRole.Body, 1, textColor, 2 /* TextOverflow.Ellipsis */, $composer, 200112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
