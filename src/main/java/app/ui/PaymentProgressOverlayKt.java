/*
 * Shows a blocking progress overlay while a payment step is running, and draws nothing otherwise.
 * A Progress that is not Progress.InProgress draws nothing, and so does an InProgress whose step
 * is not a PaymentStep. Each of the three payment steps maps to its own message from
 * MmUserStrings, which is shown through BlockingOverlayKt. Every exit, including the two early
 * returns, closes the restart group and registers a rerun with the same progress and flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.core.Progress;
import app.pay.PaymentStep;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentProgressOverlayKt {
    public static final void PaymentProgressOverlay(final Progress progress, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        Composer restartComposer = composer.startRestartGroup(165948713);
        // progress has a single three-bit slot starting at bit 1. It is compared by identity, so a
        // new but equal Progress object counts as changed and writes 4 rather than 2.
        int dirty = (changed & 6) == 0 ? (restartComposer.changedInstance(progress) ? 4 : 2) | changed : changed;
        // The overlay is composed unless the low two bits equal 2, meaning no force bit and an
        // unchanged progress, and the composer allows skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(165948713, dirty, -1, "com.example.fire.ui.MmPaymentProgressOverlay (MmPaymentProgressOverlay.kt:8)");
            }
            Progress.InProgress inProgress = progress instanceof Progress.InProgress ? (Progress.InProgress) progress : null;
            // Nothing to show: tracing and the restart group are closed before returning, because
            // a started group left open would break the composer's pairing of group starts and
            // ends.
            if (inProgress == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new Function2() {
                        final int $force;
                        final Progress $progress;

                        {
                            this.$progress = progress;
                            this.$force = changed;
                        }

                        @Override // e3.Function2
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int changedFlags) {
                            PaymentProgressOverlayKt.PaymentProgressOverlay(this.$progress, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$force | 1));
                        }
                    });
                    return;
                }
                return;
            }
            Object step = inProgress.getStep();
            PaymentStep purchaseStep = step instanceof PaymentStep ? (PaymentStep) step : null;
            // The same early exit applies when the step is null or is not a PaymentStep.
            if (purchaseStep == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new Function2() {
                        final int $force;
                        final Progress $progress;

                        {
                            this.$progress = progress;
                            this.$force = changed;
                        }

                        @Override // e3.Function2
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer2, int changedFlags) {
                            PaymentProgressOverlayKt.PaymentProgressOverlay(this.$progress, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$force | 1));
                        }
                    });
                    return;
                }
                return;
            }
            String message;
            // Each step reads its message inside its own keyed replaceable group; a PaymentStep
            // constant not listed here reaches default and throws after pairing an empty group.
            switch (purchaseStep) {
                case ProcessingPayment:
                    restartComposer.startReplaceableGroup(1589968437);
                    message = MmUserStrings.INSTANCE.getPayProcessing(restartComposer, 6);
                    restartComposer.endReplaceableGroup();
                    break;
                case RestoringPurchases:
                    restartComposer.startReplaceableGroup(1589970804);
                    message = MmUserStrings.INSTANCE.getPayRestoring(restartComposer, 6);
                    restartComposer.endReplaceableGroup();
                    break;
                case SyncingEntitlement:
                    restartComposer.startReplaceableGroup(1589973149);
                    message = MmUserStrings.INSTANCE.getPaySyncing(restartComposer, 6);
                    restartComposer.endReplaceableGroup();
                    break;
                default:
                    restartComposer.startReplaceableGroup(1589966335);
                    restartComposer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Only the message is meaningful. 126 sets bits 1 to 6, which under the defaults
            // convention used in this package marks every later parameter as defaulted, and the
            // change flags are 0.
            BlockingOverlayKt.blockingProgressOverlay(message, null, false, null, null, 0.0f, null, restartComposer, 0, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Reached after the overlay is composed or after a skip; it registers the same rerun as
        // the early exits.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                final int $force;
                final Progress $progress;

                {
                    this.$progress = progress;
                    this.$force = changed;
                }

                @Override // e3.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changedFlags) {
                    PaymentProgressOverlayKt.PaymentProgressOverlay(this.$progress, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$force | 1));
                }
            });
        }
    }
}
