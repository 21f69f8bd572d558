/*
 * Connects share requests to the platform's system share sheet from Compose.
 * rememberSystemMoreShareProvider keeps one ResultSlot across recompositions and registers a
 * launcher whose results go into that slot. It returns a provider that stores the caller's result
 * callback in the slot before launching the converted request. A DisposableEffect keyed on the
 * provider clears the slot when it leaves composition, and buildRequest and mapResult convert
 * between the app's share types and the launcher's types.
 */
package share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.ui.LaunchResult;
import app.ui.MmShare;
import app.ui.SystemShareItem;
import app.ui.SystemShareRequest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public abstract class SystemMoreShareKt {
    public static final SystemMoreProvider rememberSystemMoreShareProvider(Composer composer, int i) {
        composer.startReplaceableGroup(-794818221);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-794818221, i, -1, "com.drarinex.fire.share.rememberSystemMoreShareProvider (SystemMoreShareProvider.kt:42)");
        }
        composer.startReplaceableGroup(-1087603288);
        // Created once for this position in the composition and reused on later recompositions, so
        // every lambda below closes over the same slot.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new ResultSlot();
            composer.updateRememberedValue(rememberedValue);
        }
        ResultSlot resultSlot = (ResultSlot) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1087600232);
        boolean changed = composer.changed(resultSlot);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == companion.getEmpty()) {
            // Rebuilt only when the slot changes, which it does not after the first composition,
            // so the launcher receives a stable callback.
            rememberedValue2 = (Function1) result -> rememberSystemMoreShareProvider$lambda$0$0(resultSlot, (LaunchResult) result);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        composer.endReplaceableGroup();
        // Wrapping the launcher in updated state lets the remembered provider always call the
        // latest launcher without the provider being recreated.
        State observe = SnapshotStateKt.rememberUpdatedState(MmShare.rememberMmSystemShareLauncher(function1, composer, 0, 0), composer, 0);
        composer.startReplaceableGroup(-1087595721);
        boolean changedInstance = composer.changedInstance(resultSlot);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance || rememberedValue3 == companion.getEmpty()) {
            // Keyed on the slot instance, so the provider object stays the same across
            // recompositions and the DisposableEffect below does not restart.
            rememberedValue3 = new SystemMoreProvider((v2, v3) -> rememberSystemMoreShareProvider$lambda$0$1(resultSlot, observe, (SystemShareRequest) v2, (Function1) v3));
            composer.updateRememberedValue(rememberedValue3);
        }
        SystemMoreProvider systemMoreShareProvider = (SystemMoreProvider) rememberedValue3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1087589004);
        boolean changed2 = composer.changed(resultSlot);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed2 || rememberedValue4 == companion.getEmpty()) {
            rememberedValue4 = (Function1) scope -> rememberSystemMoreShareProvider$lambda$0$2(resultSlot, (DisposableEffectScope) scope);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 function12 = (Function1) rememberedValue4;
        composer.endReplaceableGroup();
        // Keyed on the provider, so disposal, and with it clearing the slot, happens when the
        // provider changes or this call leaves composition.
        EffectsKt.DisposableEffect(systemMoreShareProvider, function12, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return systemMoreShareProvider;
    }

    public static final SystemShareRequest buildRequest(ShareRequest shareRequest) {
        String title = shareRequest.getTitle();
        String message = shareRequest.getMessage();
        Iterable<ShareItem> iterable = shareRequest.getItems();
        // Preallocates capacity for the item count, or 10 when the items are not a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ShareItem shareItem : iterable) {
            // systemLibraryUri is not carried over, and the size stays nullable.
            list.add(new SystemShareItem(shareItem.getSourceUri(), shareItem.getDisplayName(), shareItem.getMimeType(), shareItem.getSizeBytes(), shareItem.getPreviewUri()));
        }
        return new SystemShareRequest(title, message, list);
    }

    public static final ShareOutcome mapResult(LaunchResult launchResult) {
        if (Intrinsics.areEqual(launchResult, LaunchResult.Launched.INSTANCE)) {
            return ShareOutcome.Launched.INSTANCE;
        }
        if (Intrinsics.areEqual(launchResult, LaunchResult.Cancelled.INSTANCE)) {
            return ShareOutcome.Cancelled.INSTANCE;
        }
        if (launchResult instanceof LaunchResult.Failed) {
            LaunchResult.Failed failed = (LaunchResult.Failed) launchResult;
            String platformCode = failed.getPlatformCode();
            // Null, empty and blank codes all fall back to share.platform_failed. For example, a
            // code of two spaces becomes that key, while a non-blank code is kept as is.
            if (platformCode != null) {
                if (StringsKt.isBlank(platformCode)) {
                    platformCode = null;
                }
                if (platformCode == null) {
                    platformCode = "share.platform_failed";
                }
            } else {
                platformCode = "share.platform_failed";
            }
            // The failure's message is passed through as given.
            String message = failed.getMessage();
            return new ShareOutcome.Failed(platformCode, message);
        }
        // Reached only for a LaunchResult that is none of the three handled kinds.
        throw new NoWhenBranchMatchedException();
    }

    public static final Unit rememberSystemMoreShareProvider$lambda$0$0(ResultSlot resultSlot, LaunchResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "result");
        resultSlot.deliver(launchResult);
        return Unit.INSTANCE;
    }

    public static final Unit rememberSystemMoreShareProvider$lambda$0$1(ResultSlot resultSlot, State launcherState, SystemShareRequest systemShareRequest, Function1 function1) {
        Intrinsics.checkNotNullParameter(systemShareRequest, "request");
        Intrinsics.checkNotNullParameter(function1, "onResult");
        // Stored before the launch, so the slot already holds this request's callback when the
        // launcher starts.
        resultSlot.setCallback(function1);
        ((Function1) launcherState.getValue()).invoke(systemShareRequest);
        return Unit.INSTANCE;
    }

    public static final DisposableEffectResult rememberSystemMoreShareProvider$lambda$0$2(ResultSlot resultSlot, DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // Each effect start returns a new handle bound to the same slot.
        return new SystemMoreShareDisposable(resultSlot);
    }

    public static final SystemShareRequest toRequest(ShareRequest shareRequest) {
        // Alias that delegates to buildRequest.
        return buildRequest(shareRequest);
    }

    public static final ShareOutcome toOutcome(LaunchResult launchResult) {
        // Alias that delegates to mapResult.
        return mapResult(launchResult);
    }
}
