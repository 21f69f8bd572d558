/*
 * Supplies each user-facing label of the share feature as a Chinese and English pair, exposed
 * through composable getters on the single INSTANCE. Every getter follows the same steps. It opens
 * its own replaceable group and emits a trace event only while Compose tracing is active. It then
 * resolves the pair through ShareStringsKt.localized against the current app language and closes
 * the group before returning. Reading the language goes through the composer, so the getters work
 * only during composition, and the returned text follows the language in effect at that
 * composition.
 */
package share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ShareStrings {
    public static final ShareStrings INSTANCE = new ShareStrings();

    /**
     * Each getter's group key is unique to it. Reusing a key in another getter would let the
     * runtime confuse the two call sites.
     */
    public final String getCancel(Composer composer, int changed) {
        composer.startReplaceableGroup(-591304198);
        // The trace calls run only when tracing is on, so normal composition pays just this check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-591304198, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-cancel> (ShareStrings.kt:12)");
        }
        // The fixed 54 is passed through localized to pickByLocale, where it appears only as the
        // trace's changed argument. The caller's changed value is used only for this getter's own
        // trace event.
        String label = ShareStringsKt.localized("取消", "Cancel", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must pair with the startReplaceableGroup above on every path. An unbalanced group
        // corrupts the composer's group structure.
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Shown by noticeText for a Cancelled result.
     */
    public final String getCancelled(Composer composer, int changed) {
        composer.startReplaceableGroup(1913687626);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1913687626, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-cancelled> (ShareStrings.kt:14)");
        }
        String label = ShareStringsKt.localized("已取消分享", "Sharing cancelled", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * One of the copy labels that targetLabel maps from ShareTarget.CopyFileName.
     */
    public final String getCopyFileName(Composer composer, int changed) {
        composer.startReplaceableGroup(-1091827210);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091827210, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyFileName> (ShareStrings.kt:24)");
        }
        String label = ShareStringsKt.localized("复制文件名", "Copy Filename", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    public final String getCopyPath(Composer composer, int changed) {
        composer.startReplaceableGroup(621605114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(621605114, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyPath> (ShareStrings.kt:23)");
        }
        String label = ShareStringsKt.localized("复制路径", "Copy Path", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Label for the CopyText target in targetLabel.
     */
    public final String getCopyText(Composer composer, int changed) {
        composer.startReplaceableGroup(-1416157462);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1416157462, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyText> (ShareStrings.kt:22)");
        }
        String label = ShareStringsKt.localized("复制文案", "Copy Text", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * A progress label; the trailing ellipsis is a single character in both languages.
     */
    public final String getDispatching(Composer composer, int changed) {
        composer.startReplaceableGroup(-1198342742);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1198342742, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-dispatching> (ShareStrings.kt:9)");
        }
        String label = ShareStringsKt.localized("正在打开…", "Opening…", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * A different message from getHandoffFailed. noticeText uses getHandoffFailed, not this one,
     * for a Failed result.
     */
    public final String getFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-446775628);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-446775628, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-failed> (ShareStrings.kt:10)");
        }
        String label = ShareStringsKt.localized("分享准备失败", "Could not prepare sharing", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Every ShareOutcome.Failed maps to this text in noticeText, whatever its code or message.
     */
    public final String getHandoffFailed(Composer composer, int changed) {
        composer.startReplaceableGroup(-1388093110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1388093110, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-handoffFailed> (ShareStrings.kt:15)");
        }
        String label = ShareStringsKt.localized("未能打开分享渠道，请重试", "Could not open the share target. Try again.", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Returns a template, not a finished string. The "{count}" placeholder is left in place for
     * the caller to replace.
     */
    public final String getItemCountFmt(Composer composer, int changed) {
        composer.startReplaceableGroup(-694587764);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-694587764, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-itemCountFmt> (ShareStrings.kt:16)");
        }
        // The placeholder spelling must match in both languages so one substitution works for
        // either.
        String label = ShareStringsKt.localized("{count} 个文件", "{count} files", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    public final String getPreparing(Composer composer, int changed) {
        composer.startReplaceableGroup(1847861802);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1847861802, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-preparing> (ShareStrings.kt:8)");
        }
        String label = ShareStringsKt.localized("正在准备分享…", "Preparing to share…", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * A plain label; nothing in the code shown here selects it.
     */
    public final String getPreview(Composer composer, int changed) {
        composer.startReplaceableGroup(-526073942);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-526073942, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-preview> (ShareStrings.kt:26)");
        }
        String label = ShareStringsKt.localized("预览文件", "Preview file", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * A plain action label with no placeholder.
     */
    public final String getRetry(Composer composer, int changed) {
        composer.startReplaceableGroup(-1295143254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1295143254, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-retry> (ShareStrings.kt:11)");
        }
        String label = ShareStringsKt.localized("重试", "Retry", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Label for the SaveToFiles target in targetLabel.
     */
    public final String getSaveToFiles(Composer composer, int changed) {
        composer.startReplaceableGroup(-1960960438);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1960960438, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToFiles> (ShareStrings.kt:21)");
        }
        String label = ShareStringsKt.localized("保存到文件", "Save to Files", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * The default save label. targetLabel uses it whenever the save mode is not AlreadyInLibrary,
     * including when no details are passed.
     */
    public final String getSaveToLibrary(Composer composer, int changed) {
        composer.startReplaceableGroup(-1716538870);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1716538870, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToLibrary> (ShareStrings.kt:19)");
        }
        String label = ShareStringsKt.localized("保存到相册", "Save to Photos", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * targetLabel picks this one instead of getSaveToLibrary only when ProviderAvailability
     * reports SaveMode.AlreadyInLibrary.
     */
    public final String getSaveToLibraryAgain(Composer composer, int changed) {
        composer.startReplaceableGroup(537226740);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(537226740, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToLibraryAgain> (ShareStrings.kt:20)");
        }
        String label = ShareStringsKt.localized("已在相册，再次保存", "In Photos · Save Again", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Label for the SystemMore target in targetLabel.
     */
    public final String getSystemMore(Composer composer, int changed) {
        composer.startReplaceableGroup(995660838);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995660838, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-systemMore> (ShareStrings.kt:25)");
        }
        String label = ShareStringsKt.localized("更多", "More", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * The sheet heading.
     */
    public final String getTitle(Composer composer, int changed) {
        composer.startReplaceableGroup(604443818);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(604443818, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-title> (ShareStrings.kt:7)");
        }
        String label = ShareStringsKt.localized("分享", "Share", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Shown by noticeText for any Unsupported result; the reason is not included.
     */
    public final String getUnavailable(Composer composer, int changed) {
        composer.startReplaceableGroup(282553514);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(282553514, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-unavailable> (ShareStrings.kt:13)");
        }
        String label = ShareStringsKt.localized("当前内容暂不支持此操作", "This action is unavailable for this content", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Label for the WechatSession target; WechatTimeline uses the next getter.
     */
    public final String getWechatSession(Composer composer, int changed) {
        composer.startReplaceableGroup(-1533993046);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1533993046, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatSession> (ShareStrings.kt:17)");
        }
        String label = ShareStringsKt.localized("微信好友", "WeChat", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }

    public final String getWechatTimeline(Composer composer, int changed) {
        composer.startReplaceableGroup(-338348384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-338348384, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatTimeline> (ShareStrings.kt:18)");
        }
        String label = ShareStringsKt.localized("朋友圈", "Moments", composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return label;
    }
}
