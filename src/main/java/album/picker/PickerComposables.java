/*
 * Supplies a shared composable item body, gridItemContent, that emits one box holding a MmLoading
 * indicator in LoadingStyle.Circular. The static INSTANCE is created in the static block.
 * gridItemContent passes LoadingIndicatorContent.INSTANCE to c_2.c under the key -288091771, and
 * getGridItemContent returns that field. LoadingIndicatorContent.h is the generic entry point: it
 * casts its three arguments and calls content. content either builds the box or takes the else
 * path to composer.B().
 */
package album.picker;

import O.c_2;

import e3.Function0;
import e3.Function2;
import e3.Function3;

import F0.h_2;

import G.Composer;
import G.ComposerKt;
import G.R0_2;
import G.i_2;
import G.v1_2;
import G.w_2;

import S.Modifier;
import S.b_2;

import s.e_2;

import app.ui.FeedbackKt;
import ui.LoadingStyle;

import ui.layout2.D_2;
import ui.layout2.v_2;

import androidx.compose.foundation.layout.f_2;

import f3.Intrinsics;

import Q2.Unit;

public final class PickerComposables {
    public static final PickerComposables INSTANCE;
    /**
     * The field is static but not final, so assigning it changes what getGridItemContent returns
     * for every caller.
     */
    public static Function3 gridItemContent = c_2.c(-288091771, false, LoadingIndicatorContent.INSTANCE);

    public static final class LoadingIndicatorContent implements Function3 {
        public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

        public final void content(u.q_2 itemScope, Composer composer, int changed) {
            Intrinsics.f(itemScope, "$this$item");
            // The box is built unless the masked flags equal 16 and composer.u() returns true. For
            // example, changed = 16 gives 16 & 17 = 16, so u() decides, while changed = 17 gives
            // 17, so the body always runs.
            if ((changed & 17) != 16 || !composer.u()) {
                if (ComposerKt.G()) {
                    // The numeric key passed here is the same one used when gridItemContent was
                    // registered.
                    ComposerKt.S(-288091771, changed, -1, "com.drarinex.fire.mediapicker.ComposableSingletons$MediaSelectionGridKt.lambda-1.<anonymous> (MediaSelectionGrid.kt:252)");
                }
                Modifier modifier = f_2.i(f_2.h(Modifier.a_5, 0.0f, 1, (Object) null), h_2.g((float) 80));
                b_2 alignment = b_2.a.d();
                // The three numbered e(...) calls and the t() call below are followed at the end
                // by O, P, O, O in mirror order, so any added emission belongs between them.
                composer.e(733328855);
                D_2 measurePolicy = e_2.g(alignment, false, composer, 6);
                composer.e(-1323940314);
                int compositeKeyHash = i_2.a(composer, 0);
                w_2 localMap = composer.E();
                m0.g_2.a_2 nodeFactory = m0.g_2.p;
                Function0 factory = nodeFactory.a();
                Function3 materializer = v_2.a(modifier);
                if (composer.x() == null) {
                    i_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.w(factory);
                } else {
                    composer.G();
                }
                Composer updater = v1_2.a(composer);
                v1_2.b(updater, measurePolicy, nodeFactory.c());
                v1_2.b(updater, localMap, nodeFactory.e());
                Function2 setKeyHash = nodeFactory.b();
                // The key hash is written only when n() is true or the stored value differs from
                // compositeKeyHash, so an unchanged hash is not written again.
                if (updater.n() || !Intrinsics.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                    updater.I(Integer.valueOf(compositeKeyHash));
                    updater.p(Integer.valueOf(compositeKeyHash), setKeyHash);
                }
                materializer.h(R0_2.a(R0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                FeedbackKt.MmLoading(null, LoadingStyle.Circular, null, null, null, composer, 48, 29);
                composer.O();
                composer.P();
                composer.O();
                composer.O();
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
            } else {
                composer.B();
            }
        }

        @Override
        public Object h(Object obj, Object obj2, Object obj3) {
            // Adapts the three-argument generic call by casting the item scope and composer and
            // reading the flags from a Number, then returns Unit.a.
            content((u.q_2) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.a;
        }
    }

    static {
        PickerComposables pickerComposables = new PickerComposables();
        INSTANCE = pickerComposables;
    }

    public final Function3 getGridItemContent() {
        return gridItemContent;
    }
}
