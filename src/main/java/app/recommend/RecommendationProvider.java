/*
 * Supplies recommendation dependencies to composable content and ties the service's lifetime to
 * the composition. dependenciesLocal is a static composition local whose default is an empty pair,
 * so content outside showRecommendations sees isAvailable as false. showRecommendations provides a
 * new AppRecommendationDependencies for the given service and opener, and it registers a
 * DisposableEffect keyed on the service whose ServiceDisposable cancels that service when the
 * effect leaves or the key changes. On restart, reshowRecommendations calls showRecommendations
 * again with the same arguments.
 */
package app.recommend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecommendationProvider {
    public static final ProvidableCompositionLocal dependenciesLocal = CompositionLocalKt.staticCompositionLocalOf(() -> {
        return emptyDependencies();
    });

    // Provides the service and opener to the content and disposes the service when it leaves the composition.
    public static final void showRecommendations(
            AppRecommendationManager service,
            AppOpener opener,
            Function2 content,
            Composer composer,
            int hashCode) {

        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(opener, "opener");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerJoined = composer.startRestartGroup(-1482007768);
        int dirty;
        // Each argument owns a field in dirty: service uses 2 or 4, opener 16 or 32 and content
        // 128 or 256, where the higher value means changed; a field is computed only when the
        // incoming flags leave it zero.
        if ((hashCode & 6) == 0) {
            dirty = (composerJoined.changedInstance(service) ? 4 : 2) | hashCode;
        } else {
            dirty = hashCode;
        }
        if ((hashCode & 48) == 0) {
            // When the 64 bit of the incoming flags is clear, the opener is compared with changed;
            // otherwise it is compared by instance with changedInstance.
            dirty |= ((hashCode & 64) == 0 ? composerJoined.changed(opener) : composerJoined.changedInstance(opener)) ? 32 : 16;
        }

        if ((hashCode & 384) == 0) {
            dirty |= (composerJoined.changedInstance(content)) ? 256 : 128;
        }
        // 147 masks the 1 bit plus the low bit of each field, so the result equals 146 only when
        // all three arguments were found unchanged and the 1 bit is clear. For example, dirty
        // 2|16|128 = 146, and only then, if the composer is skipping, is the body skipped.
        if ((dirty & 147) == 146 && composerJoined.getSkipping()) {
            composerJoined.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1482007768, dirty, -1,
                        "com.drarinex.fire.recommend.AppRecommendationProvider (AppRecommendationProvider.kt:30)");
            }

            composerJoined.startReplaceableGroup(540082135);
            // The lambda is rebuilt only for a new service instance or an empty slot, so the
            // remembered effect does not keep an older service.
            boolean changed = composerJoined.changedInstance(service);
            Object remembered = composerJoined.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Function1<DisposableEffectScope, DisposableEffectResult> lambda = effect -> createServiceDisposable(service, effect);

                remembered = lambda;
                composerJoined.updateRememberedValue(lambda);
            }

            Function1 disposableEffect = (Function1) remembered;
            composerJoined.endReplaceableGroup();
            EffectsKt.DisposableEffect(service, disposableEffect, composerJoined, (dirty & 14));

            // Shifting right by 3 moves content's field from 128/256 down to 16/32, which lies
            // inside the 112 mask passed to the provider.
            CompositionLocalKt.CompositionLocalProvider(dependenciesLocal.provides(new AppRecommendationDependencies(service, opener)),
                    content, composerJoined, ((dirty >> 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope restartComposer = composerJoined.endRestartGroup();
        if (restartComposer != null) {
            restartComposer.updateScope((nextComposer, nextChanged) -> reshowRecommendations(service, opener, content, hashCode, nextComposer, nextChanged));
        }
    }

    public static final DisposableEffectResult createServiceDisposable(AppRecommendationManager service, DisposableEffectScope effect) {
        Intrinsics.checkNotNullParameter(effect, "$this$DisposableEffect");
        return new ServiceDisposable(service);
    }

    public static final Unit reshowRecommendations(
            AppRecommendationManager service,
            AppOpener opener,
            Function2 content,
            int hashCode,
            Composer it,
            int changed) {

        // The 1 bit is set on the original flags before updateChangedFlags, and the restart's
        // changed argument is not read.
        showRecommendations(
                service,
                opener,
                content,
                it,
                RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));

        return Unit.INSTANCE;
    }

    public static final AppRecommendationDependencies emptyDependencies() {
        // Mask 3 nulls both service and opener, so this default is never available.
        return new AppRecommendationDependencies(null, null, 3, null);
    }

    public static final ProvidableCompositionLocal getDependenciesLocal() {
        return dependenciesLocal;
    }
}
