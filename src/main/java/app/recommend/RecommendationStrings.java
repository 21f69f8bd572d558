/*
 * Provides the six user-facing texts of the recommendation screen, each as a composable getter
 * that picks Chinese or English through LocalizedStrings. Every getter takes the same steps: it
 * opens a replaceable group, starts a trace if one is running, resolves the text, ends the trace
 * and closes the group. The changed argument reaches only the trace call, while each language
 * lookup receives the fixed flags value 54.
 */
package app.recommend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RecommendationStrings {


    public static final int $stable;
    /**
     * Stateless singleton; the getters depend only on the composition's language.
     */
    public static final RecommendationStrings INSTANCE = new RecommendationStrings();

    /**
     * Body text for when there is nothing to show, asking the user to check again later.
     */
    public final String emptyMessage(Composer composer, int changed) {
        composer.startReplaceableGroup(1448422301);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1448422301, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-emptyMessage> (AppRecommendationStrings.kt:10)");
        }

        String text = LocalizedStrings.recommendationString("当前还没有可展示的推荐，稍后再来看看。", "There are no recommendations to show right now. Check back later.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Heading that goes with emptyMessage for the no-items state.
     */
    public final String emptyTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(-381165765);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-381165765, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-emptyTitle> (AppRecommendationStrings.kt:8)");
        }

        String text = LocalizedStrings.recommendationString("暂无推荐应用", "No recommended apps", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Text for recommendations that are not configured, separate from having no items.
     */
    public final String disabledMessage(Composer composer, int changed) {
        composer.startReplaceableGroup(-109729171);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-109729171, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-disabledMessage> (AppRecommendationStrings.kt:15)");
        }

        String text = LocalizedStrings.recommendationString("推荐内容暂未配置，稍后再来看看。", "Recommendations are not configured yet. Check back later.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Heading shown when loading fails.
     */
    public final String loadFailedTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(741215533);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(741215533, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-loadFailedTitle> (AppRecommendationStrings.kt:19)");
        }

        String text = LocalizedStrings.recommendationString("加载推荐失败", "Could not load recommendations", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Follow-up text for a failed load, pointing the user to the network connection.
     */
    public final String loadFailedMessage(Composer composer, int changed) {
        composer.startReplaceableGroup(1677391181);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1677391181, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-loadFailedMessage> (AppRecommendationStrings.kt:21)");
        }

        String text = LocalizedStrings.recommendationString("请检查网络连接后重试。", "Check your network connection and try again.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    /**
     * Heading for the recommended apps section.
     */
    public final String title(Composer composer, int changed) {
        composer.startReplaceableGroup(-56961075);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-56961075, changed, -1,
                    "com.drarinex.fire.recommend.AppRecommendationStrings.<get-title> (AppRecommendationStrings.kt:7)");
        }

        String text = LocalizedStrings.recommendationString("推荐应用", "Recommended Apps", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return text;
    }

    static {
        $stable = 0;
    }

}
