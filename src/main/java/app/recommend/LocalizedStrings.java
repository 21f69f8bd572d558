/*
 * Chooses between a Chinese and an English string by the app language read from the composition,
 * inside a replaceable group with optional tracing. recommendationString passes straight through
 * to pickLocalized.
 */
package app.recommend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.AppLanguage;

import app.ui.LocaleProviderKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class LocalizedStrings {
    public static final String pickLocalized(String chinese, String english, Composer composer, int index) {
        String language;

        // This start is matched by endReplaceableGroup before the return, and the trace end runs
        // under the same isTraceInProgress condition as the trace start.
        composer.startReplaceableGroup(-1094503538);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1094503538, index, -1, "com.drarinex.fire.recommend.recommendationString (AppRecommendationStrings.kt:29)");
        }

        AppLanguage appLanguage = (AppLanguage) composer.consume(LocaleProviderKt.getLocalLanguage());
        switch (appLanguage) {
            case ZH:
                language = chinese;
                break;
            case EN:
                language = english;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return language;
    }

    public static final String recommendationString(String chinese, String english, Composer composer, int index) {
        return pickLocalized(chinese, english, composer, index);
    }
}
