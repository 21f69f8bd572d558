/*
 * Keeps a ReviewAccessPolicy in step with live state inside Compose. rememberReviewAccessPolicy
 * remembers two Boolean MutableStates, seeded from storage's review flag and from the mock-VIP
 * feature flag. A DisposableEffect then subscribes to both sources and writes each update into its
 * state through onServerStateChanged and onMockStateChanged. The policy is rebuilt whenever the
 * caller's flag or either state value changes. On disposal, ReviewStateDisposable cancels both
 * subscriptions.
 */
package user.vip;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import app.analytics.Cancellable;
import app.analytics.ReviewSubscription;
import app.analytics.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewAccessPolicyStateKt {
    public static final void writeServerState(MutableState serverState, boolean value) {
        serverState.setValue(value);
    }

    public static final boolean readMockState(MutableState mockState) {
        return ((Boolean) mockState.getValue()).booleanValue();
    }

    public static final void writeMockState(MutableState mockState, boolean value) {
        mockState.setValue(value);
    }

    public static final ReviewAccessPolicy rememberReviewAccessPolicy(boolean serverVipActive, Composer composer, int i) {
        // Each startReplaceableGroup here must be matched by an endReplaceableGroup in the same
        // order, ending with the close just before the return; an unbalanced pair breaks the
        // composer's slot table.
        composer.startReplaceableGroup(-133815890);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-133815890, i, -1, "com.drarinex.fire.user.rememberReviewAccessPolicy (ReviewAccessPolicyState.kt:13)");
        }
        composer.startReplaceableGroup(1511986123);
        Object rememberedServerState = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty sentinel only appears on first composition, so storage is read once and later
        // recompositions reuse the same state object.
        if (rememberedServerState == companion.getEmpty()) {
            // This state is seeded from isInReview and later becomes the policy's inReview
            // argument.
            rememberedServerState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(ServiceRegistry.INSTANCE.getStorage().isInReview()), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedServerState);
        }
        final MutableState serverState = (MutableState) rememberedServerState;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1511988917);
        Object rememberedMockState = composer.rememberedValue();
        if (rememberedMockState == companion.getEmpty()) {
            rememberedMockState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(ServiceRegistry.INSTANCE.getFeatureFlags().isMockVipEnabled()), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedMockState);
        }
        final MutableState mockState = (MutableState) rememberedMockState;
        composer.endReplaceableGroup();
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(1511992324);
        Object rememberedEffect = composer.rememberedValue();
        if (rememberedEffect == companion.getEmpty()) {
            // The lambda is remembered so the same instance reaches DisposableEffect, and it
            // captures the two remembered states that the observers write into.
            rememberedEffect = new Function1() {
                @Override
                public final Object invoke(Object scope) {
                    return ReviewAccessPolicyStateKt.observeAccessState(serverState, mockState, (DisposableEffectScope) scope);
                }
            };
            composer.updateRememberedValue(rememberedEffect);
        }
        Function1 effect = (Function1) rememberedEffect;
        composer.endReplaceableGroup();
        // Keying the effect on Unit starts it once when this call enters composition and disposes
        // it when it leaves, so each source gets one subscription per entry.
        EffectsKt.DisposableEffect(unit, effect, composer, 54);
        // Reading both states during composition registers the reads, so an observer's write
        // schedules recomposition and feeds the changed check below.
        final boolean mockValue = readMockState(mockState);
        final boolean serverValue = readServerState(serverState);
        composer.startReplaceableGroup(1512002541);
        // recompute when the caller's flag or either observed state changed
        final boolean changed = ((i & 14 ^ 6) > 4 && composer.changed(serverVipActive) || (i & 6) == 4) | composer.changed(mockValue) | composer.changed(serverValue);
        Object rememberedPolicy = composer.rememberedValue();
        // A new policy is built on first composition or after any tracked change; otherwise the
        // remembered instance is returned, so callers see a stable object while nothing changes.
        if (changed || rememberedPolicy == companion.getEmpty()) {
            rememberedPolicy = new ReviewAccessPolicy(serverVipActive, readMockState(mockState), readServerState(serverState));
            composer.updateRememberedValue(rememberedPolicy);
        }
        final ReviewAccessPolicy reviewAccessPolicy = (ReviewAccessPolicy) rememberedPolicy;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return reviewAccessPolicy;
    }

    public static final boolean readServerState(MutableState serverState) {
        return ((Boolean) serverState.getValue()).booleanValue();
    }

    public static final DisposableEffectResult observeAccessState(final MutableState serverState, final MutableState mockState, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // Each callback casts its argument to Boolean, so the sources must deliver Boolean values
        // or the cast throws.
        ReviewSubscription serverObserver = ServiceRegistry.INSTANCE.getStorage().requestReview(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ReviewAccessPolicyStateKt.onServerStateChanged(serverState, ((Boolean) obj).booleanValue());
            }
        });
        Cancellable mockObserver = ServiceRegistry.INSTANCE.getFeatureFlags().observeMockState(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ReviewAccessPolicyStateKt.onMockStateChanged(mockState, ((Boolean) obj).booleanValue());
            }
        });
        // Both handles go into the result so that leaving composition cancels both subscriptions
        // together.
        return new ReviewStateDisposable(serverObserver, mockObserver);
    }

    /**
     * It returns Unit because the Function1 callback above must return an object.
     */
    public static final Unit onServerStateChanged(MutableState serverState, boolean it) {
        writeServerState(serverState, it);
        return Unit.INSTANCE;
    }

    public static final Unit onMockStateChanged(MutableState mockState, boolean it) {
        writeMockState(mockState, it);
        return Unit.INSTANCE;
    }
}
