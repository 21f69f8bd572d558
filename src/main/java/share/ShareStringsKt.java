/*
 * Resolves share labels for the current app language and maps share results and targets to labels.
 * pickByLocale reads the language from the LocalLanguage composition local and returns one of two
 * strings. localized forwards to it and backs every ShareStrings getter. noticeText and
 * targetLabel choose a getter from a result or a target. Each branch opens its own keyed
 * replaceable group, even an empty one, so the composer can tell the branches apart. All of these
 * must run during composition.
 */
package share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.core.AppLanguage;
import app.ui.LocaleProviderKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShareStringsKt {
    /**
     * Passes changed through unchanged.
     */
    public static final String localized(String zh, String en, Composer composer, int changed) {
        return pickByLocale(zh, en, composer, changed);
    }

    // Returns the notice to show for a share result, or null when nothing needs to be shown.
    public static final String noticeText(ShareStrings shareStrings, ShareOutcome result, Composer composer, int changed) {
        String str;
        Intrinsics.checkNotNullParameter(shareStrings, "<this>");
        composer.startReplaceableGroup(-1830376634);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1830376634, changed, -1, "com.drarinex.fire.share.notice (ShareStrings.kt:51)");
        }
        // A null result, Launched and Completed all yield null, so callers show no notice in those
        // cases. The empty group still marks this branch for the composer.
        if (result == null || Intrinsics.areEqual(result, ShareOutcome.Launched.INSTANCE) || Intrinsics.areEqual(result, ShareOutcome.Completed.INSTANCE)) {
            composer.startReplaceableGroup(-333438329);
            composer.endReplaceableGroup();
            str = null;
        }
        else if (Intrinsics.areEqual(result, ShareOutcome.Cancelled.INSTANCE)) {
            composer.startReplaceableGroup(1236171039);
            // changed & 14 keeps only bits 1 to 3 for the getter. Example: changed 22 (binary
            // 10110) becomes 6 (00110).
            str = shareStrings.getCancelled(composer, changed & 14);
            composer.endReplaceableGroup();
        }
        else if (result instanceof ShareOutcome.Unsupported) {
            composer.startReplaceableGroup(1236172481);
            str = shareStrings.getUnavailable(composer, changed & 14);
            composer.endReplaceableGroup();
        }
        else if (result instanceof ShareOutcome.Failed) {
            composer.startReplaceableGroup(1236173827);
            // The error code and message are not shown; every Failed gets the same text.
            str = shareStrings.getHandoffFailed(composer, changed & 14);
            composer.endReplaceableGroup();
        }
        else {
            composer.startReplaceableGroup(1236167288);
            composer.endReplaceableGroup();
            // Any other ShareOutcome implementation throws, after its O call. A new result type
            // needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return str;
    }

    // Picks the Chinese or English text according to the current app language.
    public static final String pickByLocale(String zh, String en, Composer composer, int changed) {
        String text;
        composer.startReplaceableGroup(-1125206234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1125206234, changed, -1, "com.drarinex.fire.share.shareString (ShareStrings.kt:62)");
        }
        // EN returns en and ZH returns zh. Any other AppLanguage constant throws
        // NoWhenBranchMatchedException, so a new language needs a case here.
        switch ((AppLanguage) composer.consume(LocaleProviderKt.getLocalLanguage())) {
            case EN:
                text = en;
                break;
            case ZH:
                text = zh;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return text;
    }

    // Bit 2 of defaultMask means shareDetails was not passed and defaults to null.
    public static final String targetLabel(ShareStrings shareStrings, ShareTarget target, ProviderAvailability shareDetails, Composer composer, int changed, int defaultMask) {
        String str;
        Intrinsics.checkNotNullParameter(shareStrings, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        composer.startReplaceableGroup(-383898758);
        // This runs before tracing, so the trace and every branch below see null rather than the
        // caller's argument.
        if ((defaultMask & 2) != 0) {
            shareDetails = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-383898758, changed, -1, "com.drarinex.fire.share.target (ShareStrings.kt:33)");
        }
        switch (target) {
            case WechatSession:
                composer.startReplaceableGroup(-791070788);
                str = shareStrings.getWechatSession(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case WechatTimeline:
                composer.startReplaceableGroup(-791069251);
                str = shareStrings.getWechatTimeline(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case SaveToLibrary:
                composer.startReplaceableGroup(-791067572);
                // Only SaveToLibrary uses shareDetails. Null details or any save mode other than
                // AlreadyInLibrary give the plain save label.
                if ((shareDetails != null ? shareDetails.getSaveMode() : null) == SaveMode.AlreadyInLibrary) {
                    composer.startReplaceableGroup(1246792529);
                    str = shareStrings.getSaveToLibraryAgain(composer, changed & 14);
                    composer.endReplaceableGroup();
                }
                else {
                    composer.startReplaceableGroup(1246832054);
                    str = shareStrings.getSaveToLibrary(composer, changed & 14);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                break;
            case SaveToFiles:
                composer.startReplaceableGroup(-791061670);
                str = shareStrings.getSaveToFiles(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case CopyText:
                composer.startReplaceableGroup(-791060393);
                str = shareStrings.getCopyText(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case CopyPath:
                composer.startReplaceableGroup(-791059209);
                str = shareStrings.getCopyPath(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case CopyFileName:
                composer.startReplaceableGroup(-791057893);
                str = shareStrings.getCopyFileName(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            case SystemMore:
                composer.startReplaceableGroup(-791056519);
                str = shareStrings.getSystemMore(composer, changed & 14);
                composer.endReplaceableGroup();
                break;
            // A ShareTarget constant without a case throws, so each new target needs its own
            // branch and label.
            default:
                composer.startReplaceableGroup(-791071862);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        // Reaching here means a case matched, so str is always non-null.
        return str;
    }
}
