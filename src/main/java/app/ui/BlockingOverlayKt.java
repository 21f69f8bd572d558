package app.ui;

import G.F0_2;
import G.P0_2;
import G.R0_2;
import G.v1_2;
import G.w_2;

import Q2.D_2;

import S.b_2;

import androidx.compose.foundation.layout.e_2;

import e3.p_2;

import f3.s_2;

import s.Z_2;

/**
 * Modal blocking overlay with an optional progress indicator, detail text and extra content.
 */
public abstract class BlockingOverlayKt {
    /**
     * Draws the overlay only while visible is true. message must be non-null; the other arguments
     * can be left out through bits of defaults: 1 message, 2 modifier, 4 visible, 8 progress, 0x10
     * detail, 0x20 scrimAlpha, 0x40 content. A set bit means the passed value is ignored and the
     * default below is used.
     */
    public static final void blockingProgressOverlay(String message, S.g_2 modifier, boolean visible, Float progress,
            String detail, float scrimAlpha, e3.q_2 content, G.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2.f(message, "message");
        G.l_2 composer2 = composer.r(-892921164);
        // Each argument owns a slot in dirty, three bits apart: message at bits 1–2, modifier 4–5,
        // visible 7–8, progress 10–11, detail 13–14, scrimAlpha 16–17, content 19–20. In a slot,
        // the low bit means "same as before" and the high bit means "changed". A slot already
        // filled in changed is kept; a defaulted argument's slot is filled without comparing.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.R(message) ? 4 : 2) | changed;
        }
        int defaultModifier = defaults & 2;
        S.g_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.R(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultVisible = defaults & 4;
        if (defaultVisible != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.c(visible) ? 256 : 128;
        }
        int defaultProgress = defaults & 8;
        Float progress2;
        if (defaultProgress != 0) {
            dirty |= 0xc00;
            progress2 = progress;
        } else if ((changed & 0xc00) == 0) {
            progress2 = progress;
            dirty |= composer2.R(progress) ? 2048 : 1024;
        } else {
            progress2 = progress;
        }
        int defaultDetail = defaults & 0x10;
        String detail2;
        if (defaultDetail != 0) {
            dirty |= 0x6000;
            detail2 = detail;
        } else if ((changed & 0x6000) == 0) {
            detail2 = detail;
            dirty |= composer2.R(detail) ? 16384 : 8192;
        } else {
            detail2 = detail;
        }
        int defaultAlpha = defaults & 0x20;
        if (defaultAlpha != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.g(scrimAlpha) ? 131072 : 65536;
        }
        int defaultContent = defaults & 0x40;
        if (defaultContent != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.k(content) ? 1048576 : 524288;
        }
        e3.q_2 content2;
        // The mask 0x92493 keeps bit 0 and the low bit of all seven slots. 599186 is 0x92492, so
        // this skips only when every argument compared equal, bit 0 is clear and u() returns true.
        // The recompose helpers pass changed | 1, so they set bit 0.
        if ((dirty & 0x92493) == 599186 && composer2.u()) {
            composer2.B();
            content2 = content;
        } else {
            // Defaults are filled in only on this branch. The skip branch keeps the passed values,
            // and those are what the restart lambda captures.
            if (defaultModifier != 0) {
                modifier2 = S.g_2.a_5;
            }
            if (defaultVisible != 0) {
                visible = true;
            }
            if (defaultProgress != 0) {
                progress2 = null;
            }
            if (defaultDetail != 0) {
                detail2 = null;
            }
            if (defaultAlpha != 0) {
                scrimAlpha = 0.44F;
            }
            if (defaultContent != 0) {
                content2 = null;
            } else {
                content2 = content;
            }
            if (G.o_2.G()) {
                G.o_2.S(-892921164, dirty, -1,
                        "com.example.fire.ui.MmBlockingProgressOverlay (MmBlockingProgressOverlay.kt:28)");
            }
            // Hidden: draw nothing, only register the restart scope.
            if (!visible) {
                // While G() is true, every S call must be matched by an R before the method
                // leaves. That is why the hidden branch closes it before returning.
                if (G.o_2.G()) {
                    G.o_2.R();
                }
                // Java lambdas may only capture effectively final locals. modifier2, visible,
                // scrimAlpha and the others are reassigned above, hence the copies.
                P0_2 scope = composer2.z();
                if (scope != null) {
                    S.g_2 modifier3 = modifier2;
                    boolean visible3 = visible;
                    Float progress3 = progress2;
                    String detail3 = detail2;
                    float scrimAlpha3 = scrimAlpha;
                    e3.q_2 content3 = content2;
                    scope.a((nextComposer, force) -> recomposeBlockingOverlay(message, modifier3, visible3, progress3,
                            detail3, scrimAlpha3, content3, changed, defaults, (G.l_2) nextComposer,
                            (Integer) force));
                }
                return;
            }
            composer2.e(1191443365);
            // The dismiss callback captures nothing, so it is built once, stored, and reused on
            // later passes.
            Object remembered = composer2.f();
            if (remembered == G.l_2.a.a()) {
                remembered = (e3.a_2) () -> blockingProgressOverlay$lambda$1$lambda$0();
                composer2.I(remembered);
            }
            e3.a_2 onDismissRequest = (e3.a_2) remembered;
            composer2.O();
            S.g_2 overlayModifier = modifier2;
            Float overlayProgress = progress2;
            String overlayDetail = detail2;
            e3.q_2 overlayContent = content2;
            // dirty >> 9 & 0x380 moves scrimAlpha's slot from bits 16–18 to bits 7–9, the slot of
            // MmPopup's third argument, where scrimAlpha is passed. 0x180c36 fills the slots of
            // the first, second, fourth and seventh arguments.
            MmComposite.MmPopup(onDismissRequest, PopupPosition.Center, scrimAlpha, LazyLayer.Blocking, false, null,
                    O.c_2.b(composer2, 161052463, true, new p_2() {
                public final void content(G.l_2 composer3, int changed3) {
                    // Same skip rule with a single slot: bit 0 clear, the low "same" bit set, and
                    // u() true.
                    if ((changed3 & 3) == 2 && composer3.u()) {
                        composer3.B();
                    } else {
                        if (G.o_2.G()) {
                            G.o_2.S(161052463, changed3, -1,
                                    "com.example.fire.ui.MmBlockingProgressOverlay.<anonymous> (MmBlockingProgressOverlay.kt:37)");
                        }
                        S.g_2 fillWidth = androidx.compose.foundation.layout.f_2.h(overlayModifier, 0.0F, 1, null);
                        SpacingTheme spacing = SpacingTheme.INSTANCE;
                        int spacingStable = SpacingTheme.$stable;
                        S.g_2 paddedModifier = e_2.j(fillWidth, spacing.zero(composer3, spacingStable),
                                spacing.verticalPadding(composer3, spacingStable));
                        b_2.a_2 alignment = b_2.a;
                        b_2.b_3 horizontalAlignment = alignment.f();
                        Float progressValue = overlayProgress;
                        String detailText = overlayDetail;
                        e3.q_2 extraContent = overlayContent;
                        String messageText = message;
                        // Column: loader, message, optional detail, optional extra content.
                        composer3.e(-483455358);
                        // Opening the column here, through the e calls, t() and the node setup,
                        // must be closed at the end by O, P, O, O, in reverse order.
                        ui.layout2.D_2 columnPolicy = s.k_2.a(s.b_2.a.g(), horizontalAlignment, composer3, 48);
                        composer3.e(-1323940314);
                        int keyHash = G.i_2.a(composer3, 0);
                        w_2 localMap = composer3.E();
                        m0.g_2.a_2 node = m0.g_2.p;
                        e3.a_2 constructor = node.a();
                        e3.q_2 materializer = k0.v_2.a(paddedModifier);
                        if (composer3.x() == null) {
                            G.i_2.c();
                        }
                        composer3.t();
                        if (composer3.n()) {
                            composer3.w(constructor);
                        } else {
                            composer3.G();
                        }
                        G.l_2 updater = v1_2.a(composer3);
                        v1_2.b(updater, columnPolicy, node.c());
                        v1_2.b(updater, localMap, node.e());
                        p_2 setKeyHash = node.b();
                        // The key hash is written only for a new node or when the stored value
                        // differs from keyHash.
                        if (updater.n() || !s_2.b(updater.f(), keyHash)) {
                            updater.I(keyHash);
                            updater.p(keyHash, setKeyHash);
                        }
                        materializer.h(R0_2.a(R0_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        s.m_2 columnScope = s.m_2.a;
                        S.g_2.a_2 modifierCompanion = S.g_2.a_5;
                        FeedbackKt.MmLoading(androidx.compose.foundation.layout.f_2.p(modifierCompanion, F0.h_2.g(36)),
                                null, progressValue, null, null, composer3, 6, 26);
                        Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion,
                                spacing.sectionGap(composer3, spacingStable)), composer3, 0);
                        S.g_2 messageBoxModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 1,
                                null);
                        b_2 center = alignment.d();
                        composer3.e(733328855);
                        ui.layout2.D_2 boxPolicy = s.e_2.g(center, false, composer3, 6);
                        composer3.e(-1323940314);
                        int keyHash2 = G.i_2.a(composer3, 0);
                        w_2 localMap2 = composer3.E();
                        e3.a_2 constructor2 = node.a();
                        e3.q_2 materializer2 = k0.v_2.a(messageBoxModifier);
                        if (composer3.x() == null) {
                            G.i_2.c();
                        }
                        composer3.t();
                        if (composer3.n()) {
                            composer3.w(constructor2);
                        } else {
                            composer3.G();
                        }
                        G.l_2 updater2 = v1_2.a(composer3);
                        v1_2.b(updater2, boxPolicy, node.c());
                        v1_2.b(updater2, localMap2, node.e());
                        p_2 setKeyHash2 = node.b();
                        if (updater2.n() || !s_2.b(updater2.f(), keyHash2)) {
                            updater2.I(keyHash2);
                            updater2.p(keyHash2, setKeyHash2);
                        }
                        materializer2.h(R0_2.a(R0_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        TextRole bodyRole = TextRole.Body;
                        MmColor colors = MmColor.INSTANCE;
                        int colorsStable = MmColor.$stable;
                        MmComponentsKt.mmText(messageText, null, bodyRole, 2, colors.getNeutral80(composer3, colorsStable),
                                0, composer3, 3456, 34);
                        // Closes the message box in reverse of its openings: O for 2058660585, P
                        // for t(), then the two outer groups.
                        composer3.O();
                        composer3.P();
                        composer3.O();
                        composer3.O();
                        // This group is opened whether or not detail is shown, so the structure
                        // around the optional row is the same on every pass.
                        composer3.e(2071131386);
                        // The detail row is left out when detailText is null or when n3.w_2.X
                        // returns true for it.
                        if (detailText != null && !n3.w_2.X(detailText)) {
                            Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion,
                                    spacing.textGap(composer3, spacingStable)), composer3, 0);
                            S.g_2 detailBoxModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F,
                                    1, null);
                            b_2 center2 = alignment.d();
                            composer3.e(733328855);
                            ui.layout2.D_2 boxPolicy2 = s.e_2.g(center2, false, composer3, 6);
                            composer3.e(-1323940314);
                            int keyHash3 = G.i_2.a(composer3, 0);
                            w_2 localMap3 = composer3.E();
                            e3.a_2 constructor3 = node.a();
                            e3.q_2 materializer3 = k0.v_2.a(detailBoxModifier);
                            if (composer3.x() == null) {
                                G.i_2.c();
                            }
                            composer3.t();
                            if (composer3.n()) {
                                composer3.w(constructor3);
                            } else {
                                composer3.G();
                            }
                            G.l_2 updater3 = v1_2.a(composer3);
                            v1_2.b(updater3, boxPolicy2, node.c());
                            v1_2.b(updater3, localMap3, node.e());
                            p_2 setKeyHash3 = node.b();
                            if (updater3.n() || !s_2.b(updater3.f(), keyHash3)) {
                                updater3.I(keyHash3);
                                updater3.p(keyHash3, setKeyHash3);
                            }
                            materializer3.h(R0_2.a(R0_2.b(composer3)), composer3, 0);
                            composer3.e(2058660585);
                            MmComponentsKt.mmText(detailText, null, TextRole.Caption, 2,
                                    colors.getNeutral60(composer3, colorsStable), 0, composer3, 3456, 34);
                            composer3.O();
                            composer3.P();
                            composer3.O();
                            composer3.O();
                        }
                        composer3.O();
                        composer3.e(2071148573);
                        // extraContent receives the column scope, so whatever it emits becomes
                        // further column children below the spacer.
                        if (extraContent != null) {
                            Z_2.a(androidx.compose.foundation.layout.f_2.i(modifierCompanion,
                                    spacing.sectionGap(composer3, spacingStable)), composer3, 0);
                            extraContent.h(columnScope, composer3, 6);
                        }
                        // Closes 2071148573, then the column itself in reverse of its openings.
                        composer3.O();
                        composer3.O();
                        composer3.P();
                        composer3.O();
                        composer3.O();
                        if (G.o_2.G()) {
                            G.o_2.R();
                        }
                    }
                }

                @Override
                public Object n(Object o, Object o1) {
                    content((G.l_2) o, ((Number) o1).intValue());
                    return D_2.a;
                }
            }), composer2, dirty >> 9 & 0x380 | 0x180c36, 48);
            if (G.o_2.G()) {
                G.o_2.R();
            }
        }
        // Same restart registration as in the hidden branch, with the arguments as resolved on
        // this pass.
        P0_2 scope = composer2.z();
        if (scope != null) {
            S.g_2 modifier3 = modifier2;
            boolean visible3 = visible;
            Float progress3 = progress2;
            String detail3 = detail2;
            float scrimAlpha3 = scrimAlpha;
            e3.q_2 content3 = content2;
            scope.a((nextComposer, force) -> recomposeBlockingOverlayCopy(message, modifier3, visible3, progress3,
                    detail3, scrimAlpha3, content3, changed, defaults, (G.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. It re-invokes with changed | 1 passed through F0_2.a and the same
     * defaults; the trailing int is not used.
     */
    public static final D_2 recomposeBlockingOverlay(String message, S.g_2 modifier, boolean visible, Float progress,
            String detail, float scrimAlpha, e3.q_2 content, int changed, int defaults, G.l_2 composer, int ignored) {
        blockingProgressOverlay(message, modifier, visible, progress, detail, scrimAlpha, content, composer,
                F0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    // Dismiss requests are ignored: the overlay stays until it is hidden.
    public static final D_2 blockingProgressOverlay$lambda$1$lambda$0() {
        return D_2.a;
    }

    /**
     * Same as recomposeBlockingOverlay; this one is registered at the end of the method, the other
     * by the hidden branch.
     */
    public static final D_2 recomposeBlockingOverlayCopy(String message, S.g_2 modifier, boolean visible,
            Float progress, String detail, float scrimAlpha, e3.q_2 content, int changed, int defaults,
            G.l_2 composer, int ignored) {
        blockingProgressOverlay(message, modifier, visible, progress, detail, scrimAlpha, content, composer,
                F0_2.a(changed | 1), defaults);
        return D_2.a;
    }
}
