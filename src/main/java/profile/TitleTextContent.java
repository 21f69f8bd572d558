package profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.TextRole;

/**
 * Trailing text for the theme row, showing the current theme mode label. The label is fixed at
 * construction, so a new mode needs a new instance.
 */
public final class TitleTextContent implements Function2 {
    public final String $label;

    public TitleTextContent(String label) {
        this.$label = label;
    }

    public final void invoke(Composer $composer, int changed) {
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(472071205, changed, -1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (M4sProfileScreen.kt:124)");
        }
        // 384 marks TextRole.Body (argument 2) as static. 42 sets default bits 1, 3 and 5.
        MmComponentsKt.mmText(this.$label, null, TextRole.Body, 0, MmColor.INSTANCE.getNeutral60($composer, 0), 0, $composer, 384, 42);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
