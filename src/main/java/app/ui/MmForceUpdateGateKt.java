/*
 * Blocks the app behind a popup while an update is required. ForceUpdateGate always composes its
 * content and then reads the update state remembered by rememberMmAppUpdateStateSnapshot. That
 * state starts from the app update manager in ServiceRegistry and is rewritten by a listener; the
 * listener is registered inside a DisposableEffect and cancelled through UpdateStateDisposable
 * when the caller leaves composition. While getMustUpdate is true, the gate also composes
 * ForceUpdateDialog, whose action button reads the update launcher's status and sets a remembered
 * flag that shows a failure caption. The four helpers at the end wrap reads and writes of these
 * two MutableState values.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.analytics.AppUpdateState;
import app.analytics.ServiceRegistry;
import app.analytics.AppLifecycle.Subscription;
import app.analytics.PermissionState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class MmForceUpdateGateKt {

    // 功能：强制更新弹层
    // 参数：onDismiss-弹层关闭回调，为空时关闭操作不生效
    // 返回：无
    public static final void ForceUpdateDialog(Function0 onDismiss, Composer $composer, final int $changed, final int i) {
        Composer startRestartGroup = $composer.startRestartGroup(1377119644);
        // Worked case from ForceUpdateGate: $changed 0 and i 1 give $dirty 6, and 6 & 3 = 2 lets a
        // skipping composer skip. With i 0 and an unchanged onDismiss, changed() yields 2, which
        // can also skip, while a changed onDismiss yields 4 and forces composition.
        int useDefault = i & 1;
        int $dirty;
        if (useDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(onDismiss) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                onDismiss = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1377119644, $dirty, -1, "com.example.app.ui.MmForceUpdateDialog (MmForceUpdateGate.kt:48)");
            }
            // The failure-caption flag is created false on first composition and kept across
            // recompositions; it starts false again only after the dialog leaves composition and
            // returns.
            startRestartGroup.startReplaceableGroup(1033629363);
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(remembered);
            }
            final MutableState dialogVisibleState = (MutableState) remembered;
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(1033631559);
            Function0 dismiss;
            // Remembering the no-op keeps one instance across recompositions instead of allocating
            // a new lambda each time, so MmPopup receives the same dismiss argument.
            if (onDismiss == null) {
                startRestartGroup.startReplaceableGroup(1033632179);
                Object it = startRestartGroup.rememberedValue();
                if (it == companion.getEmpty()) {
                    // 未传入关闭回调时忽略关闭
                    it = (Function0) () -> Unit.INSTANCE;
                    startRestartGroup.updateRememberedValue(it);
                }
                dismiss = (Function0) it;
                startRestartGroup.endReplaceableGroup();
            } else {
                dismiss = onDismiss;
            }
            startRestartGroup.endReplaceableGroup();
            // The popup content is created with composableLambda under its own key and captures
            // dialogVisibleState, so it reads and writes the flag owned by this call.
            MmComposite.MmPopup(dismiss, PopupAlignment.Center, 0.52f, LazyLayer.Critical, false, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -358923519, true, new Function2() {
                // 按更新状态设置失败提示：REQUESTED 时隐藏，UNAVAILABLE 或 FAILED 时显示
                private static final Unit updateDialogVisibility(MutableState dialogVisibleState) {
                    // The status is read at click time, not during composition, so each click sees
                    // the launcher's current value.
                    PermissionState updateStatus = ServiceRegistry.INSTANCE.getUpdateLauncher().getStatus();
                    boolean shouldShowDialog = true;
                    // A null status throws NullPointerException from the switch, and any constant
                    // other than the three listed throws NoWhenBranchMatchedException before the
                    // flag is touched.
                    switch (updateStatus) {
                        case REQUESTED:
                            shouldShowDialog = false;
                            break;
                        case UNAVAILABLE:
                        case FAILED:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Writing the snapshot state schedules recomposition of its readers, here the
                    // isDialogVisible check below, which adds or drops the caption.
                    MmForceUpdateGateKt.setDialogVisible(dialogVisibleState, shouldShowDialog);
                    return Unit.INSTANCE;
                }

                // 弹层内容：标题、说明、失败提示与更新按钮
                public final void invoke(Composer $composer4, int $changed) {
                    Composer $composer5 = $composer4;
                    // The content is skipped when the low two bits are 2 and the composer is
                    // skipping, the same rule the outer functions use.
                    if (($changed & 3) == 2 && $composer5.getSkipping()) {
                        $composer5.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-358923519, $changed, -1, "com.example.app.ui.MmForceUpdateDialog.<anonymous> (MmForceUpdateGate.kt:57)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    SpacingTheme spacingTheme = SpacingTheme.INSTANCE;
                    int spacingZero = 0;
                    // The column fills the width; its padding and the gap between children come
                    // from the SpacingTheme reads here.
                    Modifier paddedFillMaxWidth = JavaComposeBridge.padding(fillMaxWidth, spacingTheme.getL($composer5, spacingZero));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical spacedBy = JavaComposeBridge.spacedBy(spacingTheme.getM($composer5, spacingZero));
                    $composer5.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, centerHorizontally, $composer5, 48);
                    $composer5.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer5, 0);
                    CompositionLocalMap localMap = $composer5.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 factory = companion.getConstructor();
                    Function3 materializerOf = LayoutKt.modifierMaterializerOf(paddedFillMaxWidth);
                    // invalidApplier is called when no applier is attached, before any node is
                    // created.
                    if ($composer5.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer5.startReusableNode();
                    // First composition creates the node from the ComposeUiNode constructor; later
                    // ones reuse the existing node, so the setters below run on both paths.
                    if ($composer5.getInserting()) {
                        $composer5.createNode(factory);
                    } else {
                        $composer5.useNode();
                    }
                    Composer updater = $composer5;
                    JavaComposeBridge.set(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    JavaComposeBridge.set(updater, localMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the stored
                    // one; e.g. stored 7 and current 7 on recomposition skip the setter.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // The padded modifier is materialised after the measure policy and locals are
                    // set and before the children are emitted.
                    materializerOf.invoke(JavaComposeBridge.skippableUpdater($composer5), $composer5, 0);
                    $composer5.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    MmComponentsKt.mmText(MmStrings.INSTANCE.getForceUpdateTitle($composer5, 0), null, TextRole.Title, 0, MmColor.INSTANCE.getNeutral100($composer5, MmColor.$stable), 0, $composer5, 384, 42);
                    MmComponentsKt.mmText(MmStrings.INSTANCE.getForceUpdateMessage($composer5, 0), null, TextRole.Body, 0, MmColor.INSTANCE.getNeutral60($composer5, MmColor.$stable), 0, $composer5, 384, 42);
                    // This group wraps the conditional caption, so the calls after it keep a
                    // consistent position whether or not the caption is shown.
                    $composer5.startReplaceableGroup(1730793850);
                    if (MmForceUpdateGateKt.isDialogVisible(dialogVisibleState)) {
                        MmComponentsKt.mmText(MmStrings.INSTANCE.getForceUpdateOpenFailed($composer5, 0), null, TextRole.Caption, 0, MmColor.INSTANCE.getWarning($composer5, MmColor.$stable), 0, $composer5, 384, 42);
                    }
                    $composer5.endReplaceableGroup();
                    String forceUpdateAction = MmStrings.INSTANCE.getForceUpdateAction($composer5, 0);
                    $composer5.startReplaceableGroup(1730804685);
                    // The handler is remembered once and calls updateDialogVisibility with the
                    // remembered flag, so it keeps writing the same state across recompositions.
                    Object onClick = $composer5.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) () -> updateDialogVisibility(dialogVisibleState);
                        $composer5.updateRememberedValue(onClick);
                    }
                    Function0 onActionClick = (Function0) onClick;
                    $composer5.endReplaceableGroup();
                    MmButton2.Button(forceUpdateAction, onActionClick, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, ButtonVariant.Primary, null, false, $composer5, 197040, 216);
                    // The groups and the node close in the reverse of their opening order;
                    // removing one call unbalances the composer.
                    $composer5.endReplaceableGroup();
                    $composer5.endNode();
                    $composer5.endReplaceableGroup();
                    $composer5.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }), startRestartGroup, 1576368, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope reruns this function with the same arguments.
        // updateChangedFlags($changed | 1) adds the force bit, and passing i again re-applies the
        // null default when bit 0 is set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 onDismiss2 = onDismiss;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    return invoke((Composer) p1, ((Number) p2).intValue());
                }

                public final Object invoke(Composer $composer, int changed) {
                    ForceUpdateDialog(onDismiss2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // 功能：强制更新拦截
    // 参数：content-实际页面内容
    // 返回：无；需要强制更新时在内容之上打开阻断弹层
    // 注意：content 始终渲染
    public static final void ForceUpdateGate(final Function2 content, Composer $composer, final int $changed) {
        int $dirty;
        // A null content throws before any composer group is opened.
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = $composer.startRestartGroup(1550640742);
        // If the caller did not report content's state, changed(content) adds 4 when it changed or
        // 2 when not; e.g. $changed 0 with an unchanged content gives 2, so a skipping composer
        // skips the gate.
        if (($changed & 6) == 0) {
            $dirty = $changed | (startRestartGroup.changed(content) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = $dirty;
        if (($dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1550640742, $dirty2, -1, "com.example.app.ui.MmForceUpdateGate (MmForceUpdateGate.kt:35)");
            }
            // The state is read before content runs, and reading it during composition makes the
            // gate recompose whenever the listener changes it.
            AppUpdateState updateState = rememberMmAppUpdateStateSnapshot(startRestartGroup, 0);
            // $dirty2 & 14 forwards bits 1 to 3, the change bits for the content parameter, to the
            // content lambda; e.g. $dirty2 6 passes 6.
            content.invoke(startRestartGroup, Integer.valueOf($dirty2 & 14));
            if (updateState.getMustUpdate()) {
                // Mask 1 marks onDismiss as defaulted, so the dialog gets the no-op dismiss. When
                // getMustUpdate turns false, the dialog leaves composition and its failure flag is
                // discarded.
                ForceUpdateDialog(null, startRestartGroup, 0, 1);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // This reruns the gate with the same content and the force bit set when its scope is
            // invalidated.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    return invoke((Composer) p1, ((Number) p2).intValue());
                }

                public final Object invoke(Composer $composer, int changed) {
                    ForceUpdateGate(content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // 功能：记住应用更新状态快照，状态变化时更新，离开组合时取消订阅
    public static final AppUpdateState rememberMmAppUpdateStateSnapshot(Composer $composer, int $changed) {
        // The function runs in a replaceable group rather than a restart group, so it has no scope
        // of its own and recomposes as part of its caller.
        $composer.startReplaceableGroup(-931106657);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-931106657, $changed, -1, "com.example.app.ui.rememberMmAppUpdateStateSnapshot (MmForceUpdateGate.kt:19)");
        }
        $composer.startReplaceableGroup(-1393661054);
        Object it = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The manager's state is read once, on first composition; after that the value changes
        // only through the listener registered below.
        if (it == companion.getEmpty()) {
            Object stateInternal = SnapshotStateKt.mutableStateOf(ServiceRegistry.INSTANCE.getAppUpdateManager().getUpdateState(), SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(stateInternal);
            it = stateInternal;
        }
        final MutableState updateState = (MutableState) it;
        $composer.endReplaceableGroup();
        // Unit as the key means the effect starts once on entering composition and is disposed
        // only on leaving, not on recomposition.
        Unit effectKey = Unit.INSTANCE;
        $composer.startReplaceableGroup(-1393657999);
        Object it2 = $composer.rememberedValue();
        // The effect lambda is remembered once and captures the remembered MutableState, so the
        // listener writes to the same state this caller reads.
        if (it2 == companion.getEmpty()) {
            Object disposableEffect = (Function1) $this$DisposableEffect -> {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // Each update from the manager replaces the stored state; the cast to
                // AppUpdateState throws if the listener is handed another type.
                Subscription subscription = ServiceRegistry.INSTANCE.getAppUpdateManager().addListener(next -> {
                    Intrinsics.checkNotNullParameter(next, "next");
                    MmForceUpdateGateKt.setUpdateState(updateState, (AppUpdateState) next);
                    return Unit.INSTANCE;
                });
                // Returning UpdateStateDisposable makes DisposableEffect cancel the subscription
                // when this caller leaves composition.
                return new UpdateStateDisposable(subscription);
            };
            $composer.updateRememberedValue(disposableEffect);
            it2 = disposableEffect;
        }
        Function1 effect = (Function1) it2;
        $composer.endReplaceableGroup();
        EffectsKt.DisposableEffect(effectKey, effect, $composer, 54);
        // The read goes through getUpdateState, so the caller sees the latest value written by the
        // listener.
        AppUpdateState it3 = getUpdateState(updateState);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return it3;
    }

    /**
     * This is an unchecked cast, and it throws ClassCastException if the state holds anything
     * other than an AppUpdateState.
     */
    public static final AppUpdateState getUpdateState(MutableState state) {
        return (AppUpdateState) state.getValue();
    }

    public static final void setUpdateState(MutableState state, AppUpdateState value) {
        state.setValue(value);
    }

    /**
     * This unboxes the stored Boolean, throwing NullPointerException on null and
     * ClassCastException on a non-Boolean value.
     */
    public static final boolean isDialogVisible(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setDialogVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
