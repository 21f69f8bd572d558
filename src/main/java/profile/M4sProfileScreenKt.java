package profile;

import app.ui.JavaComposeBridge;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.ColorKt;

import app.core.FileLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.m4s.M4sStrings;

import app.ui.AccountVipHeaderKt;
import app.ui.FeedbackStrings;
import app.ui.IconColorTheme;
import app.ui.MmColor;
import app.ui.MmCopyrightFooterKt;
import app.ui.MmDebugFeatureGatewayKt;
import app.ui.MmComposite;
import app.ui.MmStrings;
import app.ui.MmThemeState;
import app.ui.MmUserStrings;
import app.ui.SpacingTheme;
import app.ui.ThemeMode;

import user.vip.ReviewAccessPolicy;
import user.vip.ReviewSurface;

public abstract class M4sProfileScreenKt {
    /**
     * Tag shared by every log line this screen writes.
     */
    private static final String FeatureTag = "M4sProfile";

    /**
     * Profile settings screen. It shows an optional account/VIP header, a theme and preference
     * group, an optional user-action and feedback group, and a rating, info and update group, with
     * a footer outside the scroll area. Each of the 21 parameters gets a 3-bit slot in changed
     * (params 0-9), changed1 (10-19) or changed2 (20). Parameter i sits at bits 3*(i%10)+1: two
     * state bits (2 same, 4 different, 6 static), then one stability bit. Bit 0 of changed is the
     * force flag. Bit i of defaults means parameter i was omitted.
     */
    public static final void M4sProfileScreen(MmThemeState themeState, boolean isVipActive, boolean isLoggedIn, String nickName, String headImgUrl, String loggedInSubtitle, String vipStatusText, ReviewAccessPolicy reviewAccess, Function0<Unit> onAccountInfoClick, Function0<Unit> onVipAreaClick, Function0<Unit> onThemeClick, Function0<Unit> onPreferenceClick, Function0<Unit> onInfoClick, Function0<Unit> onFeedbackClick, Function0<Unit> onUserActionClick, Function0<Unit> onRateClick, Function0<Unit> onUpdateClick, Function0<Unit> onDebugEntryClick, boolean showFeedbackBadge, boolean hasAppUpdate, boolean showAppUpdate, Composer composer, int changed, int changed1, int changed2, int defaults) {
        int dirty;
        int dirty1;
        int dirty2;
        Function0 accountInfoClick;
        Function0 vipAreaClick;
        Function0 themeClick;
        Function0 preferenceClick;
        Function0 infoClick;
        Function0 feedbackClick;
        Function0 userActionClick;
        Function0 rateClick;
        Function0 updateClick;
        Function0 debugEntryClick;
        Composer $composer = composer.startRestartGroup(280624835);
        // Changed flags for the first ten parameters
        if ((defaults & 1) != 0) {
            // An omitted parameter is marked static (6) so it alone never causes recomposition.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 is the stability bit of slot 0: when set, themeState is compared by identity
            // instead of equality.
            dirty = changed | (((changed & 8) == 0 ? $composer.changed(themeState) : $composer.changedInstance(themeState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // Slot 1 example: isVipActive defaulted gives 48, unchanged gives 16, changed gives
            // 32.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.changed(isVipActive) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer.changed(isLoggedIn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= $composer.changed(nickName) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= $composer.changed(headImgUrl) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= $composer.changed(loggedInSubtitle) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= $composer.changed(vipStatusText) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            // 16777216 is the stability bit of slot 7 (1 << 24), choosing an identity comparison
            // for reviewAccess.
            dirty |= ((16777216 & changed) == 0 ? $composer.changed(reviewAccess) : $composer.changedInstance(reviewAccess)) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Callbacks are always compared by instance, so a fresh lambda from the caller counts
            // as a change.
            dirty |= $composer.changedInstance(onAccountInfoClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= $composer.changedInstance(onVipAreaClick) ? 536870912 : 268435456;
        }
        // Changed flags for the next ten parameters
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ($composer.changedInstance(onThemeClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= $composer.changedInstance(onPreferenceClick) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= $composer.changedInstance(onInfoClick) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= $composer.changedInstance(onFeedbackClick) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= $composer.changedInstance(onUserActionClick) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= $composer.changedInstance(onRateClick) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= $composer.changedInstance(onUpdateClick) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= $composer.changedInstance(onDebugEntryClick) ? 8388608 : 4194304;
        }
        if ((262144 & defaults) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= $composer.changed(showFeedbackBadge) ? 67108864 : 33554432;
        }
        if ((524288 & defaults) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 805306368) == 0) {
            dirty1 |= $composer.changed(hasAppUpdate) ? 536870912 : 268435456;
        }
        // showAppUpdate defaults to hasAppUpdate, so it is never treated as static
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (((1048576 & defaults) == 0 && $composer.changed(showAppUpdate)) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        // 306783379 keeps bit 0 plus the low state bit of each of the ten slots. Matching
        // 306783378 means no force and every parameter same or static. Any "different" slot (4 <<
        // shift) clears its bit and prevents skipping.
        if ((dirty & 306783379) == 306783378 && (306783379 & dirty1) == 306783378 && (dirty2 & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // When skipped, the incoming values are kept so the restart lambda below gets the same
            // arguments.
            accountInfoClick = onAccountInfoClick;
            vipAreaClick = onVipAreaClick;
            themeClick = onThemeClick;
            infoClick = onInfoClick;
            feedbackClick = onFeedbackClick;
            userActionClick = onUserActionClick;
            rateClick = onRateClick;
            updateClick = onUpdateClick;
            debugEntryClick = onDebugEntryClick;
            preferenceClick = onPreferenceClick;
        } else {
            // Default resolution must sit between startDefaults and endDefaults so the runtime can
            // tell whether defaults are still valid.
            $composer.startDefaults();
            // A forced restart passes the already resolved values back in. Recomputing defaults is
            // skipped unless the runtime marked them invalid.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                accountInfoClick = onAccountInfoClick;
                vipAreaClick = onVipAreaClick;
                themeClick = onThemeClick;
                preferenceClick = onPreferenceClick;
                infoClick = onInfoClick;
                feedbackClick = onFeedbackClick;
                userActionClick = onUserActionClick;
                rateClick = onRateClick;
                updateClick = onUpdateClick;
                debugEntryClick = onDebugEntryClick;
            } else {
                // Each default callback is remembered in its own keyed group. The instance then
                // stays identical across recompositions and does not report "different" every
                // time. The fixed group keys keep slot positions stable when other defaults
                // toggle.
                if ((defaults & 256) != 0) {
                    $composer.startReplaceableGroup(-219881960);
                    Object objRememberedValue = $composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnAccountInfoClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue);
                    }
                    accountInfoClick = (Function0) objRememberedValue;
                    $composer.endReplaceableGroup();
                } else {
                    accountInfoClick = onAccountInfoClick;
                }
                if ((defaults & 512) != 0) {
                    $composer.startReplaceableGroup(-219880776);
                    Object objRememberedValue2 = $composer.rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnVipAreaClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue2);
                    }
                    vipAreaClick = (Function0) objRememberedValue2;
                    $composer.endReplaceableGroup();
                } else {
                    vipAreaClick = onVipAreaClick;
                }
                if ((defaults & 1024) != 0) {
                    $composer.startReplaceableGroup(-219879496);
                    Object objRememberedValue3 = $composer.rememberedValue();
                    if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnThemeClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue3);
                    }
                    themeClick = (Function0) objRememberedValue3;
                    $composer.endReplaceableGroup();
                } else {
                    themeClick = onThemeClick;
                }
                if ((defaults & 2048) != 0) {
                    $composer.startReplaceableGroup(-219878280);
                    Object objRememberedValue4 = $composer.rememberedValue();
                    if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnPreferenceClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue4);
                    }
                    preferenceClick = (Function0) objRememberedValue4;
                    $composer.endReplaceableGroup();
                } else {
                    preferenceClick = onPreferenceClick;
                }
                if ((defaults & 4096) != 0) {
                    $composer.startReplaceableGroup(-219877032);
                    Object objRememberedValue5 = $composer.rememberedValue();
                    if (objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnInfoClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue5);
                    }
                    infoClick = (Function0) objRememberedValue5;
                    $composer.endReplaceableGroup();
                } else {
                    infoClick = onInfoClick;
                }
                if ((defaults & 8192) != 0) {
                    $composer.startReplaceableGroup(-219875976);
                    Object objRememberedValue6 = $composer.rememberedValue();
                    if (objRememberedValue6 == Composer.Companion.getEmpty()) {
                        objRememberedValue6 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnFeedbackClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue6);
                    }
                    feedbackClick = (Function0) objRememberedValue6;
                    $composer.endReplaceableGroup();
                } else {
                    feedbackClick = onFeedbackClick;
                }
                if ((defaults & 16384) != 0) {
                    $composer.startReplaceableGroup(-219874824);
                    Object objRememberedValue7 = $composer.rememberedValue();
                    if (objRememberedValue7 == Composer.Companion.getEmpty()) {
                        objRememberedValue7 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnUserActionClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue7);
                    }
                    userActionClick = (Function0) objRememberedValue7;
                    $composer.endReplaceableGroup();
                } else {
                    userActionClick = onUserActionClick;
                }
                if ((defaults & 32768) != 0) {
                    $composer.startReplaceableGroup(-219873576);
                    Object objRememberedValue8 = $composer.rememberedValue();
                    if (objRememberedValue8 == Composer.Companion.getEmpty()) {
                        objRememberedValue8 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnRateClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue8);
                    }
                    rateClick = (Function0) objRememberedValue8;
                    $composer.endReplaceableGroup();
                } else {
                    rateClick = onRateClick;
                }
                if ((defaults & 65536) != 0) {
                    $composer.startReplaceableGroup(-219872328);
                    Object objRememberedValue9 = $composer.rememberedValue();
                    if (objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnUpdateClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue9);
                    }
                    updateClick = (Function0) objRememberedValue9;
                    $composer.endReplaceableGroup();
                } else {
                    updateClick = onUpdateClick;
                }
                if ((131072 & defaults) != 0) {
                    $composer.startReplaceableGroup(-219871048);
                    Object objRememberedValue10 = $composer.rememberedValue();
                    if (objRememberedValue10 == Composer.Companion.getEmpty()) {
                        objRememberedValue10 = (Function0) new Function0() {
                            @Override
                            public final Object invoke() {
                                return M4sProfileScreenKt.defaultOnDebugEntryClick();
                            }
                        };
                        $composer.updateRememberedValue(objRememberedValue10);
                    }
                    debugEntryClick = (Function0) objRememberedValue10;
                    $composer.endReplaceableGroup();
                } else {
                    debugEntryClick = onDebugEntryClick;
                }
                // These must run in this order: showAppUpdate copies hasAppUpdate, so hasAppUpdate
                // has to be resolved first.
                if ((262144 & defaults) != 0) {
                    showFeedbackBadge = false;
                }
                if ((524288 & defaults) != 0) {
                    hasAppUpdate = false;
                }
                if ((1048576 & defaults) != 0) {
                    showAppUpdate = hasAppUpdate;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(280624835, dirty, dirty1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen (M4sProfileScreen.kt:65)");
            }
            // The label text depends only on the theme mode. Each branch reads its string in its
            // own group so switching mode replaces only that group.
            ThemeMode mode = themeState.getMode();
            String themeModeText;
            switch (mode) {
                case System:
                    $composer.startReplaceableGroup(-219863583);
                    themeModeText = MmStrings.INSTANCE.getThemeSystem($composer, 0);
                    $composer.endReplaceableGroup();
                    break;
                case Light:
                    $composer.startReplaceableGroup(-219861952);
                    themeModeText = MmStrings.INSTANCE.getThemeLight($composer, 0);
                    $composer.endReplaceableGroup();
                    break;
                case Dark:
                    $composer.startReplaceableGroup(-219860385);
                    themeModeText = MmStrings.INSTANCE.getThemeDark($composer, 0);
                    $composer.endReplaceableGroup();
                    break;
                // Reached only for a mode outside System, Light and Dark. The group is closed
                // before throwing so start and end calls stay paired.
                default:
                    $composer.startReplaceableGroup(-219865494);
                    $composer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            final String themeLabel = themeModeText;
            // Computed once here and captured by every icon content object, so all icons share one
            // tint per composition.
            final long iconTint = ColorKt.Color(IconColorTheme.INSTANCE.getSetting($composer, IconColorTheme.ZERO));
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierBackground = JavaComposeBridge.background(SizeKt.fillMaxSize(companion, 1.0F), ColorKt.Color(MmColor.INSTANCE.getNeutral10($composer, 0)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer column: title box, weighted scroll column, then footer.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifierBackground);
            // Emitting a layout node needs an applier. Without one, the call reports an invalid
            // applier.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created on first composition; afterwards the existing node is reused
            // and only updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer composerUpdater = $composer;
            JavaComposeBridge.set(composerUpdater, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(composerUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is reapplied only when inserting or when it differs from the
            // remembered one. This avoids redundant node updates.
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(JavaComposeBridge.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(8828942);
            // 0x1c00000 is slot 7 of changed1 (7 << 22). It equals 8388608 (2 << 22) only when
            // onDebugEntryClick is reported different. In that case the logging wrapper is
            // rebuilt; same or static reuses the remembered one.
            boolean debugEntryChanged = (0x1c00000 & dirty1) == 8388608;
            Object objRememberedValue11 = $composer.rememberedValue();
            if (debugEntryChanged || objRememberedValue11 == Composer.Companion.getEmpty()) {
                final Function0 debugEntryAction = debugEntryClick;
                objRememberedValue11 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return M4sProfileScreenKt.logDebugEntryClick(debugEntryAction);
                    }
                };
                $composer.updateRememberedValue(objRememberedValue11);
            }
            Function0 titleClick = (Function0) objRememberedValue11;
            $composer.endReplaceableGroup();
            // The title box modifier carries the logging wrapper under the key
            // "m4s_profile_title". This is the only place onDebugEntryClick is handed out.
            Modifier modifierWithDebugFeature = MmDebugFeatureGatewayKt.withDebugFeature(companion, "m4s_profile_title", titleClick);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(modifierWithDebugFeature);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer composerUpdater2 = $composer;
            JavaComposeBridge.set(composerUpdater2, measurePolicyRememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(composerUpdater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(JavaComposeBridge.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            M4sStrings m4sStrings = M4sStrings.INSTANCE;
            // 3072 marks argument 3 (true) as static. 54 sets default bits 1, 2, 4 and 5 for the
            // null arguments.
            MmComposite.MmTitleBar(m4sStrings.getM4sTabSettings($composer, 6), null, null, true, null, null, $composer, 3072, 54);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Weight 1 lets this column take the height left after the title and footer, so only
            // the middle part scrolls. The scroll state starts at 0.
            Modifier modifierVerticalScroll = ScrollKt.verticalScroll(columnScopeInstance.weight(companion, 1.0f, true), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.ZERO;
            Modifier modifierPadding = JavaComposeBridge.padding(modifierVerticalScroll, 0.0f, spacingTheme.getL($composer, spacingStable));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(modifierPadding);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor3);
            } else {
                $composer.useNode();
            }
            Composer composerUpdater3 = $composer;
            JavaComposeBridge.set(composerUpdater3, measurePolicyColumnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            JavaComposeBridge.set(composerUpdater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater3.getInserting() || !Intrinsics.areEqual(composerUpdater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                composerUpdater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                composerUpdater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            materializer3.invoke(JavaComposeBridge.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(1536936927);
            // The whole account and VIP header, plus its trailing spacer, appears only when the
            // policy allows the AccountAndPay surface.
            if (reviewAccess.isSurfaceVisible(ReviewSurface.AccountAndPay)) {
                MmUserStrings userStrings = MmUserStrings.INSTANCE;
                int userStringsStable = 0;
                String loginPrompt = userStrings.getLoginPrompt($composer, userStringsStable);
                String accountLoggedIn = m4sStrings.getM4sAccountLoggedIn($composer, 6);
                String payAccountTitle = userStrings.getPayAccountTitle($composer, userStringsStable);
                $composer.startReplaceableGroup(1536956486);
                // Rebuilt when isLoggedIn (slot 2: mask 896, different 256) or onAccountInfoClick
                // (slot 8: mask 234881024, different 67108864) changes. The wrapper captures
                // isLoggedIn, so keeping the old one would log a stale value.
                boolean accountInfoChanged = ((dirty & 896) == 256) | ((234881024 & dirty) == 67108864);
                Object objRememberedValue12 = $composer.rememberedValue();
                if (accountInfoChanged || objRememberedValue12 == Composer.Companion.getEmpty()) {
                    final Function0 accountInfoAction = accountInfoClick;
                    objRememberedValue12 = (Function0) new Function0() {
                        @Override
                        public final Object invoke() {
                            return M4sProfileScreenKt.logAccountInfoClick(isLoggedIn, accountInfoAction);
                        }
                    };
                    $composer.updateRememberedValue(objRememberedValue12);
                }
                Function0 accountInfoLogged = (Function0) objRememberedValue12;
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(1536962404);
                // Rebuilt when isVipActive (slot 1: mask 112, different 32) or onVipAreaClick
                // (slot 9: mask 1879048192, different 536870912) changes, for the same
                // stale-capture reason.
                boolean vipAreaChanged = ((dirty & 112) == 32) | ((dirty & 1879048192) == 536870912);
                Object objRememberedValue13 = $composer.rememberedValue();
                if (vipAreaChanged || objRememberedValue13 == Composer.Companion.getEmpty()) {
                    final Function0 vipAreaAction = vipAreaClick;
                    objRememberedValue13 = (Function0) new Function0() {
                        @Override
                        public final Object invoke() {
                            return M4sProfileScreenKt.logVipAreaClick(isVipActive, vipAreaAction);
                        }
                    };
                    $composer.updateRememberedValue(objRememberedValue13);
                }
                Function0 vipAreaLogged = (Function0) objRememberedValue13;
                $composer.endReplaceableGroup();
                // The flags are shifted into the callee's slots. dirty >> 3 with mask 8190 moves
                // isVipActive, isLoggedIn, nickName and headImgUrl to slots 0-3; for example, a
                // changed isVipActive becomes 32 >> 3 = 4. loggedInSubtitle moves from slot 5 to 6
                // and vipStatusText from 6 to 8. 9728 sets default bits 9, 10 and 13.
                AccountVipHeaderKt.vipHeaderContent(isVipActive, isLoggedIn, nickName, headImgUrl, loginPrompt, accountLoggedIn, loggedInSubtitle, payAccountTitle, vipStatusText, null, false, accountInfoLogged, vipAreaLogged, null, $composer, ((dirty >> 3) & 8190) | ((dirty << 3) & 3670016) | ((dirty << 6) & 234881024), 0, 9728);
                SpacerKt.Spacer(JavaComposeBridge.height(companion, spacingTheme.getL($composer, spacingStable)), $composer, 0);
            }
            $composer.endReplaceableGroup();
            // Copied into finals because the group lambdas below capture them.
            final Function0 themeAction = themeClick;
            final Function0 preferenceAction = preferenceClick;
            // 384 marks the content lambda (argument 2) as static. 3 sets default bits for the two
            // leading nulls.
            MmComposite.MmListGroup(null, null, (Function2) ComposableLambdaKt.composableLambda($composer, 1835670019, true, new Function2() {
                public final void invoke(Composer composer2, int groupChanged) {
                    // The lambda is skipped only when there is no force bit and the composer
                    // allows skipping.
                    if ((groupChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1835670019, groupChanged, -1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen.<anonymous>.<anonymous>.<anonymous> (M4sProfileScreen.kt:118)");
                        }
                        M4sStrings strings = M4sStrings.INSTANCE;
                        // 224256 marks arguments 3, 4 and 5 (two lambdas and true) as static, each
                        // 3 << shift. 198 sets default bits 1, 2, 6 and 7.
                        MmComposite.MmListItem(strings.getM4sSectionAppearance(composer2, 6), null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 905764004, true, new LeadingIconContent(iconTint)), (Function2) ComposableLambdaKt.composableLambda(composer2, 472071205, true, new TitleTextContent(themeLabel)), true, null, null, themeAction, composer2, 224256, 198);
                        MmComposite.MmListGroupDivider(null, composer2, 0, 1);
                        // 199680 marks arguments 3 and 5 static. 214 also defaults argument 4,
                        // since this item has no trailing text.
                        MmComposite.MmListItem(strings.getM4sSectionFunction(composer2, 6), null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, -469620133, true, new TrailingIconContent(iconTint)), null, true, null, null, preferenceAction, composer2, 199680, 214);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 384, 3);
            // Visibility is read from the policy once per composition, and the lambdas capture the
            // results.
            final boolean showUserAction = reviewAccess.isSurfaceVisible(ReviewSurface.LoginRequiredUserAction);
            final boolean showFeedback = reviewAccess.isSurfaceVisible(ReviewSurface.Feedback);
            final boolean showRating = reviewAccess.isSurfaceVisible(ReviewSurface.AppRating);
            $composer.startReplaceableGroup(1537009795);
            // The card and its leading spacer are emitted only if at least one of its two items is
            // visible, so an empty card never appears.
            if (showUserAction || showFeedback) {
                SpacerKt.Spacer(JavaComposeBridge.height(companion, spacingTheme.getL($composer, spacingStable)), $composer, 0);
                final Function0 userActionAction = userActionClick;
                final boolean feedbackBadge = showFeedbackBadge;
                final Function0 feedbackAction = feedbackClick;
                MmComposite.MmListGroup(null, null, (Function2) ComposableLambdaKt.composableLambda($composer, 1481799793, true, new Function2() {
                    public final void invoke(Composer composer2, int groupChanged) {
                        if ((groupChanged & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1481799793, groupChanged, -1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen.<anonymous>.<anonymous>.<anonymous> (M4sProfileScreen.kt:147)");
                            }
                            composer2.startReplaceableGroup(-1623520046);
                            if (showUserAction) {
                                MmComposite.MmListItem(MmUserStrings.INSTANCE.getInviteMyCode(composer2, 6), null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1773302035, true, new LoginIconContent(iconTint)), null, true, null, null, userActionAction, composer2, 199680, 214);
                            }
                            composer2.endReplaceableGroup();
                            composer2.startReplaceableGroup(-1623508383);
                            // The divider is drawn only between two visible items. A single item
                            // shows no divider.
                            if (showUserAction && showFeedback) {
                                MmComposite.MmListGroupDivider(null, composer2, 0, 1);
                            }
                            composer2.endReplaceableGroup();
                            if (showFeedback) {
                                String feedbackTitle = FeedbackStrings.INSTANCE.getTitle(composer2, FeedbackStrings.$stable);
                                // The badge is attached only when showFeedbackBadge is true. The
                                // default bits (150) therefore leave argument 6 as passed.
                                Function2 trailing = feedbackBadge ? ProfileComposableSingletons.INSTANCE.getFeedbackBadge() : null;
                                MmComposite.MmListItem(feedbackTitle, null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1725128549, true, new FeedbackIconContent(iconTint)), null, true, trailing, null, feedbackAction, composer2, 199680, 150);
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }), $composer, 384, 3);
            }
            $composer.endReplaceableGroup();
            SpacerKt.Spacer(JavaComposeBridge.height(companion, spacingTheme.getL($composer, spacingStable)), $composer, 0);
            final Function0 rateAction = rateClick;
            final Function0 infoAction = infoClick;
            // showAppUpdate controls whether the row exists, while hasAppUpdate is passed to the
            // row itself. The two can differ when a caller sets them separately.
            final boolean updateVisible = showAppUpdate;
            final Function0 updateAction = updateClick;
            final boolean updateAvailable = hasAppUpdate;
            MmComposite.MmListGroup(null, null, (Function2) ComposableLambdaKt.composableLambda($composer, -2087031892, true, new Function2() {
                public final void invoke(Composer composer2, int groupChanged) {
                    if ((groupChanged & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2087031892, groupChanged, -1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen.<anonymous>.<anonymous>.<anonymous> (M4sProfileScreen.kt:177)");
                        }
                        composer2.startReplaceableGroup(-1623481463);
                        // The rating row and its divider are emitted together, so no dangling
                        // divider appears when rating is hidden. The info row is always shown.
                        if (showRating) {
                            JavaComposeBridge.appRatingListItem(rateAction, iconTint, composer2, 0);
                            MmComposite.MmListGroupDivider(null, composer2, 0, 1);
                        }
                        composer2.endReplaceableGroup();
                        MmComposite.MmListItem(MmStrings.INSTANCE.getInfoTitle(composer2, 0), null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1921452557, true, new RatingIconContent(iconTint)), null, true, null, null, infoAction, composer2, 199680, 214);
                        // The divider comes before the update row so it separates the update row
                        // from the info row.
                        if (updateVisible) {
                            MmComposite.MmListGroupDivider(null, composer2, 0, 1);
                            JavaComposeBridge.appUpdateListItem(updateAction, updateAvailable, iconTint, composer2, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 384, 3);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // The footer is emitted after the scroll column closes, so it stays outside the
            // scrolling area.
            MmCopyrightFooterKt.MmCopyrightFooter(null, null, $composer, 0, 3);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The runtime returns null when nothing here needs a restart scope. Only then is no
        // restart lambda registered.
        ScopeUpdateScope updateScopeEndRestartGroup = $composer.endRestartGroup();
        if (updateScopeEndRestartGroup != null) {
            // The resolved callbacks and booleans are passed back, so a restart reaches the branch
            // that skips default resolution and keeps the same remembered defaults.
            updateScopeEndRestartGroup.updateScope(new M4sProfileScreenRecompose(themeState, isVipActive, isLoggedIn, nickName, headImgUrl, loggedInSubtitle, vipStatusText, reviewAccess, accountInfoClick, vipAreaClick, themeClick, preferenceClick, infoClick, feedbackClick, userActionClick, rateClick, updateClick, debugEntryClick, showFeedbackBadge, hasAppUpdate, showAppUpdate, changed, changed1, changed2, defaults));
        }
    }

    /**
     * Logs the login state before delegating. Any exception from the callback propagates to the
     * click handler.
     */
    public static final Unit logAccountInfoClick(boolean isLoggedIn, Function0 onAccountInfoClick) {
        FileLogger.INSTANCE.debug(FeatureTag, "accountInfo click: isLoggedIn=" + isLoggedIn);
        onAccountInfoClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Logs the VIP state before delegating to the caller's callback.
     */
    public static final Unit logVipAreaClick(boolean isVipActive, Function0 onVipAreaClick) {
        FileLogger.INSTANCE.debug(FeatureTag, "vipArea click: isVipActive=" + isVipActive);
        onVipAreaClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Logs before delegating, so the log line is written even if the callback throws.
     */
    public static final Unit logDebugEntryClick(Function0 onDebugEntryClick) {
        FileLogger.INSTANCE.debug(FeatureTag, "debug entry opened from profile title");
        onDebugEntryClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * No-op callbacks used when a caller omits the matching parameter.
     */
    public static final Unit defaultOnAccountInfoClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnVipAreaClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnThemeClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnPreferenceClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnInfoClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnFeedbackClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnUserActionClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnRateClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnUpdateClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnDebugEntryClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point that forwards every argument unchanged.
     */
    public static Unit restartM4sProfileScreen(MmThemeState themeState, boolean isVipActive, boolean isLoggedIn, String nickName, String headImgUrl, String loggedInSubtitle, String vipStatusText, ReviewAccessPolicy reviewAccess, Function0 onAccountInfoClick, Function0 onVipAreaClick, Function0 onThemeClick, Function0 onPreferenceClick, Function0 onInfoClick, Function0 onFeedbackClick, Function0 onUserActionClick, Function0 onRateClick, Function0 onUpdateClick, Function0 onDebugEntryClick, boolean showFeedbackBadge, boolean hasAppUpdate, boolean showAppUpdate, int changed, int changed1, int changed2, int defaults, Composer composer, int force) {
        return recomposeM4sProfileScreen(themeState, isVipActive, isLoggedIn, nickName, headImgUrl, loggedInSubtitle, vipStatusText, reviewAccess, onAccountInfoClick, onVipAreaClick, onThemeClick, onPreferenceClick, onInfoClick, onFeedbackClick, onUserActionClick, onRateClick, onUpdateClick, onDebugEntryClick, showFeedbackBadge, hasAppUpdate, showAppUpdate, changed, changed1, changed2, defaults, composer, force);
    }

    public static final Unit recomposeM4sProfileScreen(MmThemeState themeState, boolean isVipActive, boolean isLoggedIn, String nickName, String headImgUrl, String loggedInSubtitle, String vipStatusText, ReviewAccessPolicy reviewAccess, Function0 onAccountInfoClick, Function0 onVipAreaClick, Function0 onThemeClick, Function0 onPreferenceClick, Function0 onInfoClick, Function0 onFeedbackClick, Function0 onUserActionClick, Function0 onRateClick, Function0 onUpdateClick, Function0 onDebugEntryClick, boolean showFeedbackBadge, boolean hasAppUpdate, boolean showAppUpdate, int changed, int changed1, int changed2, int defaults, Composer composer, int force) {
        // OR-ing 1 sets the force bit, so the screen neither skips nor recomputes defaults on
        // re-entry.
        M4sProfileScreen(themeState, isVipActive, isLoggedIn, nickName, headImgUrl, loggedInSubtitle, vipStatusText, reviewAccess, onAccountInfoClick, onVipAreaClick, onThemeClick, onPreferenceClick, onInfoClick, onFeedbackClick, onUserActionClick, onRateClick, onUpdateClick, onDebugEntryClick, showFeedbackBadge, hasAppUpdate, showAppUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return Unit.INSTANCE;
    }
}
