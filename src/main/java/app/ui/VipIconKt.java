package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.ui.graphics.ImageBitmap;


/**
 * Composable for the VIP badge icon. It opens a restart group so Compose can re-run this call on
 * its own.
 */
public abstract class VipIconKt {
    /**
     * Flag layout for changed and dirty: isVip uses mask 6, description 48, modifier 384 and size
     * 3072. Bit 0 of changed forces a rerun. Each set bit in defaults (1, 2, 4, 8) means the
     * caller left out that argument.
     */
    public static final void VipIcon(final boolean isVip,
                                     final String description,
                                     final androidx.compose.ui.Modifier modifier,
                                     float size,
                                     Composer parentComposer,
                                     final int changed,
                                     final int defaults) {
        int dirty = changed;
        ImageBitmap rememberVipIconBitmap;
        Composer composer = parentComposer.startRestartGroup(472978969);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(isVip) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 384) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 3072) == 0) {
            int sizeFlag;
            // A defaulted size is never compared, so it is always marked 1024 here.
            if ((defaults & 8) == 0 && composer.changed(size)) {
                sizeFlag = 2048;
            } else {
                sizeFlag = 1024;
            }
            dirty |= sizeFlag;
        }
        // 1171 keeps the force bit plus the low bit of each argument. 1170 = 2+16+128+1024 means
        // every argument is known to be unchanged and nothing is forced, so the body can be
        // skipped.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the values resolved earlier are kept and not
            // computed again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears bits 10-12 so size is no longer marked as
                    // unchanged once it comes from a default.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    size = MmIconSize.INSTANCE.getFunction(composer, 0);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(472978969, dirty, -1, "com.drarinex.fire.ui.MmVipIcon (MmVipIcon.kt:14)");
            }
            // dirty & 14 passes on only isVip's flags, in the callee's first slot.
            rememberVipIconBitmap = VipIconResourceKt.rememberVipIconBitmap(isVip, composer, dirty & 14);
            // A null bitmap draws nothing. The restart group must still be closed and the restart
            // block registered before returning, or the group nesting breaks.
            if (rememberVipIconBitmap == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    final androidx.compose.ui.Modifier scopeModifier = currentModifier;
                    final float scopeSize = size;
                    endRestartGroup.updateScope((innerComposer, innerChanged) -> restartVipIcon(isVip, description, scopeModifier, scopeSize, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
                }
                return;
            }
            // dirty & 112 passes on description's flags, which sit in the same bits 4-6 of Image's
            // argument list.
            JavaComposeBridge.image(rememberVipIconBitmap, description, JavaComposeBridge.size(currentModifier, size), (androidx.compose.ui.graphics.ColorFilter) null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final androidx.compose.ui.Modifier scopeModifier = currentModifier;
            final float scopeSize = size;
            endRestartGroup2.updateScope((innerComposer, innerChanged) -> restartVipIconScoped(isVip, description, scopeModifier, scopeSize, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Rerun entry. changed | 1 sets the force bit before ChangedFlags.update, so the rerun is not
     * treated as skippable by the 1171 check.
     */
    public static final Unit restartVipIcon(boolean isVip, String description, androidx.compose.ui.Modifier modifier, float size, int changed, int defaults, Composer composer, int force) {
        VipIcon(isVip, description, modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit restartVipIconScoped(boolean isVip, String description, androidx.compose.ui.Modifier modifier, float size, int changed, int defaults, Composer composer, int force) {
        VipIcon(isVip, description, modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
