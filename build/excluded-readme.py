#!/usr/bin/env python3
"""Writes README.md's section "Files out of the build" from build/excluded-sources.txt, a line a folder
with the files left out and why (the reasons below, by the longest matching folder prefix)."""
import collections, re
WHY = {
    "ui/layout2": "copies of Compose layout internals; the real library is used",
    "album/picker": "the album picker sheet (AlbumPickerScreen, grid, MediaPickerPageStackEntry with rememberMediaPickerPageStackEntry): needs MmComposite and other design-system pieces not in yet, the preview chain, and PhotoGrid, resolvePickerMode, PickerOptions, MediaPermission, written nowhere yet",
    "app/mediapicker": "the media picker host: needs the design-system composables and PermissionApi members (ensure, request, PermissionLevel) not in yet",
    "app/media": "the preview overlay and its chain (MediaPreviewOverlay, not written yet: needs PreviewStateHolder, PlaybackHandoffState, FramePlayerUtils and the frame player, whose DecoderLoad, PlaybackDirection, FramePlaybackSpec, FitSize, AndroidVideoFrameSource, FrameTransform are missing), the GIF view and players' chrome: need design-system tokens not in yet",
    "app/analytics": "permission-rationale types still out",
    "app/core": "core pieces still out",
    "app/crash/": "crash capture and upload: in",
    "com/drarinex/fire/crash/": "crash monitor and sender: in",
    "app/savedstate/": "a copy of androidx.savedstate; the real library is used",
    "locale/": "a copy of Compose's intl Locale classes; the real library is used",
    "storage": "CacheFile: needs files.FileStore, which is missing",
    "app/feedback": "FeedbackFeatures: calls minified registry members, and nothing calls it",
    "app/recommend": "AppRecommendationUi.kt (the recommendation entry and list page) and its disposables: need app.designsystem.* components not in yet",
    "app/invite": "InviteViewModel: needs core's LoadState/Result call forms",
    "app/ffmpeg": "FfmpegTransformer: nothing uses it, and its transform.* interface is absent",
    "app/m4s": "the conversion screens' pieces, M4sStrings (needs the rest of app.ui.MmStrings and RecommendationStrings), CoverThumbs/MediaInputs/OutputFilePreviewsKt (need the media preview types and app.image.DecodedImage), FeatureBackgrounds (needs app.res.CacheEntry); M4s2Mp4AppKt waits for ConsentGate, ForceUpdateGate, ratingPromptEntry, rememberMediaPickerPageStackEntry and the shell",
    "app/nameformat": "the name-format screen: needs M4sStrings and design-system pieces (MmComposite, MmTopBar...) not in yet",
    "app/model": "no job reaches them yet",
    "app/shell": "Shell.kt (renderShellInner): written, waits for the screens it joins (conversion, profile, settings, feedback history)",
    "app/ui": "pages, gates and overlays: MmComposite.kt (popup, action sheet, confirm dialog, list cells, title bar; needs PopupAlignment, SwipeAxis, MmPopupExitCoordinator, showPortal, MmChevron, MmRedDot, MmActionButtonGroup), the privacy/force-update/rating gates (wait for MmComposite), the account, pay and login sheets (need MmUserStrings, PaySheet, LoginSheet, app.ui.PurchaseState), feedback history/form, settings pages and media chrome: decompiled Compose with minified or mangled calls still to mend; copies of library classes (AppRippleTheme, SizeTokens, FontFamilies) and orphaned restart lambdas stay out",
    "app/icons": "icons: VectorIcon, IconReceiver and the placeholder images still to write",
    "app/vector": "PathNode extends Compose's internal VectorNode; VectorPainterKt with it",
    "ui/layout": "copies of Compose layout internals; the real library is used",
    "cache/key": "copies of Glide's own classes; the real Glide is used",
    "image/drawable": "copies of Glide's own classes; the real Glide is used",
    "com/drarinex/fire/app/m4s2mp4": "MainActivity: composes app.m4s.M4s2Mp4App (out: waits for the gates and the shell) and hands the view model feedback bridges (setFeedbackSubmitter, setAttachmentProvider, setPendingPickerResult with FeedbackHistoryPageActions, which is out); its other imports are joined (AppHost, media picker host, pay, invite, feedback components)",
    "com/drarinex/fire/media": "PublicFile* and media helpers: no job reaches them yet",
    "com/drarinex/fire/common": "PhotoCluster: no job reaches it yet",
    "com/drarinex/fire/mediapicker": "AudioPickerLifecycleObserver: no job reaches it yet",
    "com/drarinex/fire/platform/ffmpeg": "FireFfmpegWorkerService: a second copy of the worker service that nothing binds",
    "com/talretix/m4s2mp4": "the conversion screens (Home, MergeAv, VideoOnly, AudioOnly, Files) and batch rows: need M4sStrings and design-system pieces (MmComposite, MmTopBar, MmConfirmDialog) not in yet",
    "profile": "the profile page: needs MmComposite.kt and the copyright footer, not in yet",
    "settings": "the settings pages: need MmComposite.kt and MmLegalInfoPage, not in yet",
    "share": "share strings and events: need the ui string tables and core analytics types not in yet",
    "user/vip": "review-access and VIP-status helpers: need UserStrings and FeatureFlags.isMockVipEnabled, declared nowhere",
    "com/drarinex/apprecommend/netgif": "the meme GIF screens: in",
    "com/drarinex/m4s2mp4/activity/main": "ImageFeature*: nothing calls them, and their FeatureAdapter is missing",
    "com/drarinex/m4s2mp4/activity": "duplicates with no callers",
    "com/drarinex/m4s2mp4/activity/detail": "EditDetailActivity: DetailUnit and DetailUnitFactory do not exist (the home tab's conversion entries open it by name)",
    "com/drarinex/m4s2mp4/activity/setting": "a duplicate AboutActivity with no callers",
    "com/drarinex/m4s2mp4/db": "greenDAO DAOs: in",
    "com/drarinex/m4s2mp4/discover": "discover grid: nothing calls it and its drag.* helpers are missing",
    "com/drarinex/m4s2mp4/module": "legacy conversion views nothing reaches (SelectM4SFileView needs EssFile, not served)",
    "com/drarinex/m4s2mp4/player": "ijkplayer is not served",
    "com/drarinex/m4s2mp4/widget": "SelectM4SFileView: needs EssFile (the file-picker library, not served)",
    "com/drarinex/common/widget": "CommonInputSeekLayout: MultiSlider is not on Maven Central",
    "com/drarinex/common/part": "PartFragment/IPartHost: a second parts framework with no subclass",
    "com/drarinex/common/ad": "NativeAd: in",
    "com/drarinex/common/activity": "a duplicate reward-ad screen with no callers",
    "com/drarinex/common/simplecropview": "nothing calls it",
    "com/drarinex/invite": "InvitorAdapter: nothing calls it",
    "com/drarinex/pay": "WechatPayBtn: nothing calls it",
    "com/vincent": "the MultiTypeFilePicker library is not on Maven Central",
}
counts = collections.OrderedDict()
for line in open("build/excluded-sources.txt"):
    p = line.strip()
    if not p or p.startswith("#"):
        continue
    folder = p if p.endswith("/") else p.rsplit("/", 1)[0]
    counts[folder] = counts.get(folder, 0) + 1
def why(folder):
    keys = [k for k in WHY if folder == k or folder.startswith(k.rstrip("/") + "/") or folder + "/" == k]
    return WHY[max(keys, key=len)] if keys else "does not compile yet"
out = ["## Files out of the build", "",
       "`build/excluded-sources.txt` lists, one path a line, the source files (or folders, ending in `/`) that",
       "are not compiled. By folder, how many and why:", ""]
for folder, n in counts.items():
    what = "the folder" if folder.endswith("/") else f"{n} file{'s' if n > 1 else ''}"
    out.append(f"- `{folder}` ({what}): {why(folder)}")
readme = open("README.md").read()
start = readme.index("## Files out of the build")
open("README.md", "w").write(readme[:start] + "\n".join(out) + "\n")
