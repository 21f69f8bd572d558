package app.ui;

import E.K_2;

import G.Composer;
import G.ComposerKt;

import Q2.Unit;

import S.Modifier;

import Y.v0_2;

import e3.Function2;

/** Surface of the dialog that hosts the caller's content. */
public final class DialogBodyContent implements Function2 {

    public final Modifier $modifier;

    public final Function2 $content;

    public DialogBodyContent(Modifier modifier, Function2 content) {
        this.$modifier = modifier;
        this.$content = content;
    }

    /**
     * Skips when the two low flag bits read 2 and u() agrees. Otherwise draws a surface with the
     * MmDimens corner radius and MmColor white behind the caller's content, wrapped in
     * DialogInnerContent.
     */
    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(2026233927, changed, -1, "com.example.fire.ui.MmDialog.<anonymous>.<anonymous> (MmFeedback.android.kt:28)");
        }
        K_2.a(this.$modifier, z.g_2.c(MmDimens.INSTANCE.getCornerRadius(composer, 6)), v0_2.b(MmColor.INSTANCE.getWhite(composer, 6)), 0L, 0.0f, F0.h_2.g(0), null, O.c_2.b(composer, 1268143330, true, new DialogInnerContent(this.$content)), composer, 12779520, 88);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override // e3.Function2
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
