/*
 * Draws one fixed icon, sized by MmIconSize's title-back value and tinted with IconColorTheme's
 * action color, when called as a Function2. The trace key 1081543365 is the one
 * MmCompositeSingletons wraps it under.
 */
package app.ui;

import G.Composer;
import G.ComposerKt;

import Q2.Unit;

import Y.ColorKt;

import e3.Function2;

public final class MmCompositeLambda1 implements Function2 {
    public static final MmCompositeLambda1 INSTANCE = new MmCompositeLambda1();

    public final void render(Composer composer, int i4) {
        // Only the low two bits of i4 are tested. A value of 2, together with a true composer.u(),
        // takes the B branch instead of drawing. For example, i4 = 5 gives 1 and always draws.
        if ((i4 & 3) == 2 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1081543365, i4, -1, "com.drarinex.fire.ui.ComposableSingletons$MmCompositeKt.lambda-1.<anonymous> (MmComposite.kt:195)");
            }
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getHeadlineMedium(), null, MmIconSize.INSTANCE.getTitleBack(composer, MmIconSize.VERSION), ColorKt.b(IconColorTheme.INSTANCE.getAction(composer, IconColorTheme.ZERO)), null, null, composer, VectorIcon.SIZE, 50);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override // e3.Function2
    public Object invoke(Object object, Object object2) {
        // A non-Number second argument throws ClassCastException. The method returns Unit in every
        // case.
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
