/*
 * Opens a recommended app by firing Android VIEW intents from the application context, trying
 * candidate URIs in order until one starts an activity. openRecommendation builds the candidate
 * list and walks it lazily, and tryOpen makes one launch attempt, turning known launch failures
 * into false. The outcome reaches the caller's callback once, on the calling thread.
 */
package app.recommend;

import app.core.FileLogger;


import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drarinex.fire.recommend.AppRecommendationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

public final class IntentAppOpener implements AppOpener {

    public static final int $stable;

    public final Application application;

    static {
        $stable = 8;
    }

    @Override
    public boolean isEnabled() {
        return AppOpener.Defaults.isEnabledByDefault(this);
    }

    /**
     * Used as the sequence filter, so blank or whitespace-only deeplink and store URL values are
     * never tried.
     */
    public static final boolean isNotBlank(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !StringsKt.isBlank(it);
    }

    public IntentAppOpener(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    // Tries the deeplink first, then the store URL, and reports whether one of them opened.
    @Override
    public void openRecommendation(AppRecommendationItem item, Function1<? super Boolean, Unit> onResult) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The sequence is lazy, so once the deeplink opens, the store URL is never attempted; if
        // both are blank, the loop ends at once and the callback gets false.
        Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(CollectionsKt.listOf(new String[]{item.getDeeplink(), item.getStoreUrl()})),
                target -> isNotBlank(target)).iterator();
        boolean opened;
        while (true) {
            if (!iterator.hasNext()) {
                opened = false;
                break;
            }
            if (tryOpen((String) iterator.next(), item.getTargetProduct())) {
                opened = true;
                break;
            }
        }
        onResult.invoke(opened);
    }

    public final boolean tryOpen(String target, String targetProduct) {
        boolean openResult = false;
        // Only the three caught exception types become false; any other exception from building or
        // starting the intent propagates to openRecommendation, and the callback is then not
        // called.
        try {
            Context application = this.application;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
            intent.addFlags(268435456);
            application.startActivity(intent);
            FileLogger.INSTANCE.debug("AppRecommend", "openAppRecommendation opened target=" + targetProduct + " url=" + target);
            openResult = true;
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
        }
        return openResult;
    }
}
