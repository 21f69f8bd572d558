/*
 * Draws a full-screen permission guide with Jetpack Compose. PermissionGuideHost inspects a
 * PermissionRequestSnapshot and, only when it is non-null and needsAttention() is true, hands its
 * scene, stage and resolved flag to PermissionGuideScreen. The screen adds a back handler, a title
 * bar and a centered PermissionGuideCard. The card shows one line of text chosen by
 * resolveSceneTitle and passes the scene's actions to PermissionGuideActions, which filters them
 * and draws one button per action, styled through toButtonVariant. All four composables follow one
 * protocol: open a restart group, build per-parameter change flags, skip or emit layout nodes in
 * balanced groups, then close the group and register a lambda that re-invokes the same function.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.core.PermissionRequestSnapshot;

import app.analytics.PendingRecordStore;
import app.analytics.PermissionAction;
import app.analytics.PermissionRationaleAction;
import app.analytics.PermissionStatus;
import app.analytics.RationaleScene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MmPermissionGuideKt {
    // Short names for the Compose runtime calls this file makes.
    private static final class ChangedFlags { static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); } }
    /**
     * invalidApplier runs when the composer has no applier, before any node is created; the key
     * hash is read once for each emitted layout node.
     */
    private static final class ComposableHelpers { static int getCurrentCompositeKeyHash(Composer c, int changed) { return ComposablesKt.getCurrentCompositeKeyHash(c, changed); } static void invalidApplier() { ComposablesKt.invalidApplier(); } }
    /**
     * constructComposer returns its argument, so nodeComposer below is the same Composer object as
     * composer; set delegates the property write on the current node to JavaComposeBridge.
     */
    private static final class ComposeUpdater { static Composer constructComposer(Composer c) { return c; } static void set(Composer c, Object value, Function2 block) { JavaComposeBridge.set(c, value, block); } }
    /**
     * CONSTRUCTOR supplies the node factory and the setters for measure policy, composition locals
     * and key hash used by every layout node emitted in this class.
     */
    private static final class ComposeNode { static final ComposeUiNode.Companion CONSTRUCTOR = ComposeUiNode.Companion; }

    /**
     * Draws a vertically scrollable column: the scene's resolved text, a spacer, the action
     * buttons and a trailing spacer. busy handed to the buttons is true only while status is
     * Requesting. isAnyPermissionRequesting is forwarded as allowOpenSettings, so OpenSettings
     * buttons appear only when that flag is true. The defaults bits 4, 8 and 16 select
     * Modifier.Companion, NeedRationale and true for the three trailing parameters.
     */
    public static final void PermissionGuideCard(
            RationaleScene scene,
            Function1<? super PermissionRationaleAction, Unit> onAction,
            Modifier modifier,
            PermissionStatus status,
            boolean isAnyPermissionRequesting,
            Composer parentComposer,
            int changed,
            int defaults) {
        // dirty collects change bits. Bit 0 forces recomposition, then each parameter owns a
        // three-bit slot from bit 1: scene 1-3, onAction 4-6, modifier 7-9, status 10-12 and the
        // requesting flag 13-15.
        int dirty;
        Modifier modifier2;
        PermissionStatus status2;
        boolean isAnyPermissionRequesting2;
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        // Every path out of this method must close this group with endRestartGroup; the key ties
        // this call site to its place in the slot table.
        Composer composer = parentComposer.startRestartGroup(582968878);
        // Change-tracking bits per parameter
        if ((defaults & 1) != 0) {
            // A defaulted parameter sets both low bits of its slot (6 here). A slot the caller
            // already filled keeps its bits. Otherwise the composer compares the argument with its
            // last value and stores 4 for different or 2 for same.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scene) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // changed() compares by equality, while modifier and status below use changedInstance,
            // which compares by identity.
            dirty |= composer.changed(onAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(status) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(isAnyPermissionRequesting) ? 16384 : 8192;
        }
        // Worked value: 9362 is 2+16+128+1024+8192, the 'same' code in all five slots, and 9363
        // adds bit 0. So the body is skipped only when every parameter reported unchanged, the
        // force bit is clear and the composer allows skipping. A defaulted parameter contributes 6
        // rather than 2, so the test then fails and the body runs.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            // Skipping leaves the previously emitted nodes in place; the raw arguments are kept so
            // that the restart lambda captures them.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            status2 = status;
            isAnyPermissionRequesting2 = isAnyPermissionRequesting;
        } else {
            // Defaults are resolved only in the drawing branch, after the change bits were
            // computed from the raw arguments.
            modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            PermissionStatus status3 = (defaults & 8) != 0 ? PermissionStatus.NeedRationale : status;
            status2 = status3;
            boolean isAnyPermissionRequesting3 = (defaults & 16) != 0 ? true : isAnyPermissionRequesting;
            isAnyPermissionRequesting2 = isAnyPermissionRequesting3;
            // Trace events are emitted only while a composition trace is running, and each start
            // is paired with traceEventEnd before the restart group closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(582968878, dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideCard (MmPermissionGuide.kt:89)");
            }
            // The scroll state is remembered in the slot table, so the offset survives
            // recomposition; it starts at 0.
            ScrollState outputMode = ScrollKt.rememberScrollState(0, composer, 0, 1);
            String resolvedTitle = resolveSceneTitle(scene);
            // Adds vertical scrolling (enabled, not reversed) to the incoming modifier, so content
            // taller than the available space scrolls inside the column.
            Modifier columnModifier = ScrollKt.verticalScroll(modifier2, outputMode, true, null, false);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The groups opened from here up to the node must be closed in reverse order by the
            // end calls after the last spacer. A missing or extra end call misaligns the slot
            // table for everything composed afterwards.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node exists so they can
            // be written onto it below.
            int compositeKeyHash = ComposableHelpers.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeNode.CONSTRUCTOR.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(columnModifier);
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition the layout node is created from the factory; on later
            // passes the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = ComposeUpdater.constructComposer(composer);
            // Measure policy and composition locals are written through set on each pass, while
            // the key hash below is applied only when inserting or when it differs from the
            // remembered value.
            ComposeUpdater.set(nodeComposer, columnMeasurePolicy, ComposeNode.CONSTRUCTOR.getSetMeasurePolicy());
            ComposeUpdater.set(nodeComposer, currentCompositionLocalMap, ComposeNode.CONSTRUCTOR.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeNode.CONSTRUCTOR.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Object updater = JavaComposeBridge.skippableUpdater(composer);
            // Applies the scrolling modifier chain to the node before its children are emitted.
            materializerOf.invoke(updater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This inner group wraps the optional text, so its presence or absence does not shift
            // the slots of the spacer and buttons that follow.
            composer.startReplaceableGroup(-49070507);
            // requestingBusy ends up true on both branches below, so the busy value passed later
            // depends only on status.
            boolean requestingBusy = true;
            // Example: resolveSceneTitle returns "" when every source is blank. The text is then
            // omitted and the column starts with the spacer.
            if (!StringsKt.isBlank(resolvedTitle)) {
                // Full-width body text in the Neutral80 color; the remaining literal arguments go
                // straight to mmText.
                MmComponentsKt.mmText(resolvedTitle, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), TextRole.Body, 2, MmColor.INSTANCE.getNeutral80(composer, MmColor.$stable), 2, composer, 200112, 0);
            } else {
                requestingBusy = true;
            }
            composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // Large spacing from SpacingTheme separates the text from the buttons.
            SpacerKt.Spacer(JavaComposeBridge.height(companion, SpacingTheme.INSTANCE.getL(composer, SpacingTheme.$stable)), composer, 0);
            // Flags for PermissionGuideActions. dirty >> 6 moves the flag slot (bits 13-15) to
            // bits 7-9, the allowOpenSettings slot. dirty << 6 moves the onAction slot (bits 4-6)
            // to bits 10-12. The masks 0x380 and 0x1c00 keep only those bits. actions and busy get
            // no bits, so the callee compares them itself. Example: status Requesting passes busy
            // true, which disables every button.
            PermissionGuideActions(scene.getActions(), status2 != PermissionStatus.Requesting ? false : requestingBusy, isAnyPermissionRequesting2, onAction, composer, ((dirty >> 6) & 0x380) | ((dirty << 6) & 0x1c00));
            SpacerKt.Spacer(JavaComposeBridge.height(companion, SpacingTheme.INSTANCE.getM(composer, SpacingTheme.$stable)), composer, 0);
            // Closes the content group, then the node, then the two layout groups, mirroring the
            // opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-invokes this composable on recomposition
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // endRestartGroup returns null when this scope needs no restart; no lambda is registered
        // then.
        if (scopeUpdate != null) {
            // The resolved modifier, status and flag are captured, but defaults is passed again,
            // so defaulted parameters are resolved anew on restart.
            final Modifier modifier3 = modifier2;
            final PermissionStatus status4 = status2;
            final boolean isAnyPermissionRequesting4 = isAnyPermissionRequesting2;
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridges the erased Function2 call to the typed overload below.
                    return invoke((Composer) obj, ((Number) obj2).intValue());
                }

                public final Unit invoke(Composer nextComposer, int nextChanged) {
                    // changed | 1 sets the force bit, so the skip test in the restarted call
                    // cannot pass and the body runs. nextChanged from the runtime is not used.
                    PermissionGuideCard(
                            scene,
                            onAction,
                            modifier3,
                            status4,
                            isAnyPermissionRequesting4,
                            nextComposer,
                            ChangedFlags.updateChangedFlags(changed | 1),
                            defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Decides whether the guide is shown at all. A null snapshot, or one whose needsAttention() is
     * false, draws nothing and returns early. Otherwise its scene, stage and isResolved() go to
     * PermissionGuideScreen as scene, status and isAnyPermissionRequesting. Unlike the other
     * parameters, snapshot is not null-checked.
     */
    public static final void PermissionGuideHost(
            PermissionRequestSnapshot snapshot,
            Function0<Unit> onBack,
            Function1<? super PermissionRationaleAction, Unit> onAction,
            Modifier modifier,
            Composer parentComposer,
            int changed,
            int defaults) {
        // Slots: snapshot bits 1-3, onBack 4-6, onAction 7-9, modifier 10-12, each using the same
        // 4-for-different, 2-for-same coding shifted into its slot.
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer composer = parentComposer.startRestartGroup(-316488379);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(snapshot) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(onAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, all four slots 'same'; 1171 adds the force bit.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = (defaults & 8) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-316488379, dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideHost (MmPermissionGuide.kt:32)");
            }
            // Early exit: the trace event and the restart group are closed here because the method
            // returns before the shared closing code. Without this, the group opened above would
            // stay open.
            if (snapshot == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The restart lambda is still registered, so the runtime can re-invoke this
                // function from the same scope later.
                ScopeUpdateScope it = composer.endRestartGroup();
                if (it != null) {
                    final Modifier modifier4 = modifier2;
                    it.updateScope(new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return invoke((Composer) obj, ((Number) obj2).intValue());
                        }

                        public final Unit invoke(Composer nextComposer, int nextChanged) {
                            PermissionGuideHost(
                                    snapshot,
                                    onBack,
                                    onAction,
                                    modifier4,
                                    nextComposer,
                                    ChangedFlags.updateChangedFlags(changed | 1),
                                    defaults);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return;
            }
            // Same early exit when the snapshot exists but needsAttention() is false; the screen
            // and its back handler are then not composed.
            if (!snapshot.needsAttention()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope it3 = composer.endRestartGroup();
                if (it3 != null) {
                    final Modifier modifier6 = modifier2;
                    it3.updateScope(new Function2() {
                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            return invoke((Composer) obj, ((Number) obj2).intValue());
                        }

                        public final Unit invoke(Composer nextComposer, int nextChanged) {
                            PermissionGuideHost(
                                    snapshot,
                                    onBack,
                                    onAction,
                                    modifier6,
                                    nextComposer,
                                    ChangedFlags.updateChangedFlags(changed | 1),
                                    defaults);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return;
            }
            // dirty & 0x1ff0 keeps bits 4-12. onBack, onAction and modifier sit in the same slots
            // in both functions, so they pass through unshifted. The snapshot slot (bits 1-3) is
            // dropped because scene is a different value. defaults 0 means the stage and
            // isResolved() are always used, never the screen's own defaults.
            PermissionGuideScreen(snapshot.getScene(), onBack, onAction, modifier2, snapshot.getStage(), snapshot.isResolved(), composer, dirty & 0x1ff0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal path: closes the group once the screen was emitted or skipped.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier modifier7 = modifier2;
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return invoke((Composer) obj, ((Number) obj2).intValue());
                }

                public final Unit invoke(Composer nextComposer, int nextChanged) {
                    PermissionGuideHost(
                            snapshot,
                            onBack,
                            onAction,
                            modifier7,
                            nextComposer,
                            ChangedFlags.updateChangedFlags(changed | 1),
                            defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Full-screen layout: a background filling the size, then a column holding the title bar with
     * the scene header and a weighted, padded box that centers the card. The back handler and the
     * title bar both route to onBack. status and the requesting flag default to NeedRationale and
     * true, as in the card.
     */
    public static final void PermissionGuideScreen(
            RationaleScene scene,
            Function0<Unit> onBack,
            Function1<? super PermissionRationaleAction, Unit> onAction,
            Modifier modifier,
            PermissionStatus status,
            boolean isAnyPermissionRequesting,
            Composer parentComposer,
            final int changed,
            final int defaults) {
        int dirty;
        Modifier modifier2;
        PermissionStatus status2;
        boolean isAnyPermissionRequesting2;
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer composer = parentComposer.startRestartGroup(-237260994);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scene) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(onAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // statusDefault and requestingDefault are kept so the same bits decide both the change
        // flags here and the default values below.
        int statusDefault = defaults & 16;
        if (statusDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(status) ? 16384 : 8192;
        }
        int requestingDefault = defaults & 32;
        if (requestingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(isAnyPermissionRequesting) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, every one of the six slots 'same'; 74899 adds the
        // force bit.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            status2 = status;
            isAnyPermissionRequesting2 = isAnyPermissionRequesting;
        } else {
            modifier2 = (defaults & 8) != 0 ? Modifier.Companion : modifier;
            status2 = statusDefault != 0 ? PermissionStatus.NeedRationale : status;
            isAnyPermissionRequesting2 = requestingDefault != 0 ? true : isAnyPermissionRequesting;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-237260994, dirty, -1, "com.drarinex.fire.ui.MmPermissionGuideScreen (MmPermissionGuide.kt:53)");
            }
            // Remembers the back callback. It is rebuilt only when the onBack slot reads 32
            // ('different') or nothing was stored yet, so mmBackHandler receives the same instance
            // across recompositions while onBack is unchanged.
            composer.startReplaceableGroup(333368346);
            // onBackDirty isolates the onBack slot (bits 4-6). It is reused below as the title
            // bar's change flags, because onBack is that call's second argument too.
            int onBackDirty = dirty & 112;
            boolean invalid = onBackDirty == 32;
            Object backCallback = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot never written, which is the case on the
            // first composition.
            if (invalid || backCallback == Composer.Companion.getEmpty()) {
                backCallback = new Function0() {
                    @Override
                    public final Unit invoke() {
                        onBack.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(backCallback);
            }
            composer.endReplaceableGroup();
            // Passes the remembered wrapper to mmBackHandler. The wrapper calls the onBack
            // captured when it was built, which is why it is rebuilt when onBack changes.
            MmComponentsKt.mmBackHandler(false, (Function0) backCallback, composer, 0, 1);
            // Fills the available size with the passed modifier and paints a Neutral10 rectangle
            // behind the whole screen.
            Modifier screenModifier = JavaComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier2, 1.0f), androidx.compose.ui.graphics.ColorKt.Color(MmColor.INSTANCE.getNeutral10(composer, MmColor.$stable)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer column: children start at the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposableHelpers.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeNode.CONSTRUCTOR.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(screenModifier);
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = ComposeUpdater.constructComposer(composer);
            ComposeUpdater.set(nodeComposer, columnMeasurePolicy, ComposeNode.CONSTRUCTOR.getSetMeasurePolicy());
            ComposeUpdater.set(nodeComposer, currentCompositionLocalMap, ComposeNode.CONSTRUCTOR.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeNode.CONSTRUCTOR.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Object updater = JavaComposeBridge.skippableUpdater(composer);
            materializerOf.invoke(updater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title bar shows the scene header and calls onBack directly. onBackDirty forwards
            // the onBack slot unchanged, and 60 marks the four trailing arguments (null, false,
            // null, null) as defaulted.
            MmComposite.MmTitleBar(scene.getHeader(), onBack, null, false, null, null, composer, onBackDirty, 60);
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 with fill true gives the box all the height left below the title bar, so
            // the card is centered in the remaining space.
            Modifier contentModifier = columnScope.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 1.0f, true);
            SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
            int spacingStable = SpacingTheme.$stable;
            // Pads the box with the theme's page and medium spacings, read from SpacingTheme
            // through the composer.
            Modifier paddedModifier = JavaComposeBridge.padding(contentModifier, spacingTheme.getPageH(composer, spacingStable), spacingTheme.getM(composer, spacingStable));
            Alignment center = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            // The box policy centers its child; false keeps children from inheriting the box's
            // minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposableHelpers.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0 factory2 = ComposeNode.CONSTRUCTOR.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(paddedModifier);
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer nodeComposer2 = ComposeUpdater.constructComposer(composer);
            ComposeUpdater.set(nodeComposer2, boxMeasurePolicy, ComposeNode.CONSTRUCTOR.getSetMeasurePolicy());
            ComposeUpdater.set(nodeComposer2, currentCompositionLocalMap2, ComposeNode.CONSTRUCTOR.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeNode.CONSTRUCTOR.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), compositeKeyHash2)) {
                nodeComposer2.updateRememberedValue(compositeKeyHash2);
                nodeComposer2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            Object updater2 = JavaComposeBridge.skippableUpdater(composer);
            materializerOf2.invoke(updater2, composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The card fills the box width; its height comes from its own content, and the box
            // centers it vertically.
            Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // Shift the screen's dirty bits into the card's parameter slots
            int shiftedDirty = dirty >> 3;
            // Card flags. (dirty & 14) keeps the scene slot at bits 1-3 in both functions.
            // shiftedDirty moves onAction from bits 7-9 to 4-6 (mask 112), status from 13-15 to
            // 10-12 (7168) and the flag from 16-18 to 13-15 (57344). 384 fills the card's modifier
            // slot, because cardModifier is built here rather than taken from a parameter.
            PermissionGuideCard(scene, onAction, cardModifier, status2, isAnyPermissionRequesting2, composer, (dirty & 14) | 384 | (shiftedDirty & 112) | (shiftedDirty & 7168) | (shiftedDirty & 57344), 0);
            // Ends run in reverse: box content, box node, box layout groups, then column content,
            // column node and column layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the resolved modifier, status and flag; defaults is passed again on restart, so
        // defaulted parameters are resolved the same way.
        ScopeUpdateScope it2 = composer.endRestartGroup();
        if (it2 != null) {
            final Modifier modifier6 = modifier2;
            final PermissionStatus status3 = status2;
            final boolean isAnyPermissionRequesting3 = isAnyPermissionRequesting2;
            it2.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return invoke((Composer) obj, ((Number) obj2).intValue());
                }

                public final Unit invoke(Composer nextComposer, int nextChanged) {
                    PermissionGuideScreen(
                            scene,
                            onBack,
                            onAction,
                            modifier6,
                            status3,
                            isAnyPermissionRequesting3,
                            nextComposer,
                            ChangedFlags.updateChangedFlags(changed | 1),
                            defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a full-width column of buttons spaced by the theme's S spacing, one per allowed action
     * in list order. busy disables every button and supplies the permission-requesting tooltip
     * text. allowOpenSettings decides whether OpenSettings actions are kept. This composable takes
     * no defaults mask.
     */
    public static final void PermissionGuideActions(
            List<PermissionRationaleAction> actions,
            boolean busy,
            boolean allowOpenSettings,
            Function1<? super PermissionRationaleAction, Unit> onAction,
            Composer parentComposer,
            int changed) {
        // Slots: actions bits 1-3, busy 4-6, allowOpenSettings 7-9, onAction 10-12. A slot the
        // caller already filled, as PermissionGuideCard does for the last two, skips its
        // comparison here.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1390217471);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(actions) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(busy) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(allowOpenSettings) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(onAction) ? 2048 : 1024;
        }
        // 1170 again means all four slots 'same'. actions is compared with changed(), so an equal
        // list held in a new object still counts as same.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1390217471, dirty, -1, "com.drarinex.fire.ui.PermissionGuideActions (MmPermissionGuide.kt:125)");
            }
            // The settings shortcut is only offered when allowed
            ArrayList<PermissionRationaleAction> allowedActions = new ArrayList<>();
            // Builds a new list and only reads the caller's, so the input is left as given.
            // Example: with [A, B of type OpenSettings, C] and allowOpenSettings false, only A and
            // C are drawn.
            Iterator<PermissionRationaleAction> it = actions.iterator();
            while (it.hasNext()) {
                PermissionRationaleAction action = it.next();
                if (action.getType() != PermissionAction.OpenSettings || allowOpenSettings) {
                    allowedActions.add(action);
                }
            }
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // spacedBy puts the S spacing between consecutive buttons, not before the first or
            // after the last.
            Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.spacedBy(SpacingTheme.INSTANCE.getS(composer, SpacingTheme.$stable));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposableHelpers.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeNode.CONSTRUCTOR.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(columnModifier);
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = ComposeUpdater.constructComposer(composer);
            ComposeUpdater.set(nodeComposer, columnMeasurePolicy, ComposeNode.CONSTRUCTOR.getSetMeasurePolicy());
            ComposeUpdater.set(nodeComposer, currentCompositionLocalMap, ComposeNode.CONSTRUCTOR.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeNode.CONSTRUCTOR.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Object updater = JavaComposeBridge.skippableUpdater(composer);
            materializerOf.invoke(updater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This group wraps the loop, so the number of buttons can change without shifting the
            // slots outside it.
            composer.startReplaceableGroup(1491397168);
            for (final PermissionRationaleAction action : allowedActions) {
                String label = action.getLabel();
                // busy true disables the button; the tooltip text is read on each iteration
                // regardless of busy.
                boolean enabled = !busy;
                String disabledTooltip = MmStrings.INSTANCE.getButtonDisabledPermissionRequesting(composer, MmStrings.$stable);
                ButtonVariant variant = toButtonVariant(action.getStyle());
                Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                composer.startReplaceableGroup(-1601662739);
                // The callback is rebuilt when the onAction slot (bits 10-12) reads 2048,
                // 'different', or when this action differs from the one remembered at this
                // position. The non-short-circuit | makes composer.changed(action) run every time,
                // keeping the sequence of slot reads identical on each pass.
                boolean invalid = (dirty & 7168) == 2048 | composer.changed(action);
                // Remembered values are matched by position in the loop, so after a reorder each
                // slot compares against the action previously at that index.
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new Function0() {
                        @Override
                        public final Unit invoke() {
                            onAction.invoke(action);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup();
                // 384 marks buttonModifier's slot as fixed, and 192 flags the two trailing
                // arguments (null, false) as defaulted.
                MmButton2.Button(label, (Function0) onClick, buttonModifier, enabled, disabledTooltip, variant, null, false, composer, 384, 192);
            }
            // Closes the loop group, the content group, the node and the two layout groups in
            // reverse of their opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope it2 = composer.endRestartGroup();
        if (it2 != null) {
            it2.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return invoke((Composer) obj, ((Number) obj2).intValue());
                }

                public final Unit invoke(Composer nextComposer, int nextChanged) {
                    // With no defaults mask, the restart call passes only the captured arguments
                    // and changed | 1.
                    PermissionGuideActions(actions, busy, allowOpenSettings, onAction, nextComposer, ChangedFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Falls back from subtitle to first description to the permission's title and description
    public static final String resolveSceneTitle(RationaleScene scene) {
        // Each stage turns a blank string into null and moves on, so whitespace-only text never
        // wins. Example: subtitle "  " with descriptions ["", "Needed for scanning"] gives "Needed
        // for scanning".
        String str;
        String subtitle = scene.getSubtitle();
        if (StringsKt.isBlank(subtitle)) {
            subtitle = null;
        }
        if (subtitle != null) {
            return subtitle;
        }
        // Scans the descriptions in order and stops at the first non-blank one; an empty list
        // falls through to the permission need.
        Iterator it = scene.getDescriptions().iterator();
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            String candidate = (String) it.next();
            if (!StringsKt.isBlank(candidate)) {
                str = candidate;
                break;
            }
        }
        String firstDescription = str;
        if (firstDescription != null) {
            return firstDescription;
        }
        // The third and fourth fallbacks both come from getPermissionNeed(): its title, then its
        // business purpose.
        String title = scene.getPermissionNeed().title;
        if (StringsKt.isBlank(title)) {
            title = null;
        }
        if (title != null) {
            return title;
        }
        String description = scene.getPermissionNeed().getBusinessPurpose();
        String str2 = StringsKt.isBlank(description) ? null : description;
        // Returns "" rather than null when every source is blank, which PermissionGuideCard treats
        // as no text.
        return str2 != null ? str2 : "";
    }

    /**
     * Maps the action style to a button look; Text is the one whose name changes, becoming
     * Tertiary. A constant not listed here reaches default and throws
     * NoWhenBranchMatchedException.
     */
    public static final ButtonVariant toButtonVariant(PendingRecordStore style) {
        switch (style) {
            case Primary:
                return ButtonVariant.Primary;
            case Secondary:
                return ButtonVariant.Secondary;
            case Text:
                return ButtonVariant.Tertiary;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
