/*
 * Draws one fixed icon when called as a Function2 with a Composer and an int flag word, and always
 * returns Unit. The trace key -1241741662 is the same one AppCapabilityScreenSingletons uses.
 */
package app.ui;

import G.Composer;
import G.ComposerKt;

import Q2.Unit;

import Y.ColorKt;

import e3.Function2;

public final class AppCapabilityScreenLambda1 implements Function2 {
    public static final AppCapabilityScreenLambda1 INSTANCE = new AppCapabilityScreenLambda1();

    public final void render(Composer composer, int i4) {
        // Only the low two bits of i4 are tested. For i4 = 6, 6 & 3 = 2, so the B call is taken
        // only if composer.u() is also true. For i4 = 1 the result is 1 and the icon is always
        // drawn.
        if ((i4 & 3) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1241741662, i4, -1, "com.drarinex.fire.ui.ComposableSingletons$MmAppCapabilityScreensKt.lambda-1.<anonymous> (MmAppCapabilityScreens.kt:1127)");
            }
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getOutlineColor(), null, 0.0f, ColorKt.b(MmColor.INSTANCE.getNeutral60(composer, MmColor.VERSION)), null, null, composer, VectorIcon.SIZE, 54);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override // e3.Function2
    public Object invoke(Object object, Object object2) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
