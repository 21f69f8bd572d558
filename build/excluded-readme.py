#!/usr/bin/env python3
"""Writes README.md's section "Files out of the build" from build/excluded-sources.txt, a line a folder
with the files left out and why (the reasons below, by the longest matching folder prefix)."""
import collections, re
WHY = {
    "ui/layout2": "copies of Compose layout internals; the real library is used",
    "album/picker": "MediaSelectionGrid.java is the picker's photo grid: AlbumPickerScreen calls it under the name PhotoGrid, and album/picker/PhotoGrid.kt, written after its rules (4 columns, drag selection, locked ids, limit, preview ids, loading footer), stands in for it. It stays out for the 90 % line floor only: 525 errors alone, about 560 of its 1,491 lines carry minified names, so mending it would cost ~650 first-commit lines. Out with it, nothing in the build calling them (errors each alone in brackets): its decompiled pieces SelectionItemContent (73), PickerComposables (63), PhotoPickerDeferred (17), MimeTypeMapper (57), MediaPreviewSlot (49) with its bottom-bar slots BottomBarBadge (15), BottomBarLabel (13) and SelectedThumbSlot (22), and the album row AlbumListItem (127), all minified Compose names",
    "app/mediapicker": "the media picker host: needs the design-system composables and PermissionApi members (ensure, request, PermissionLevel) not in yet",
    "app/media": "the preview overlay (MediaPreviewOverlay.kt, written), its playback chrome and fullscreen are in. Out, nothing in the build calling them (errors each alone against the built classes in brackets): restart lambdas and singletons of the overlay's missing composables, MediaOverlayLambda and MediaGridLambda (1 each: MediaPreviewOverlayKt.mediaPreviewOverlay/mediaPreviewGrid do not exist; MediaPreviewOverlay.kt takes their place), MediaPreviewLambda (3: drawMediaPreview and app.ui.ResizeMode, declared nowhere), MediaPagerSession (28, previewOverlayMain), LivePhotoImageLambda (15, PreviewItem), MediaPreviewOverlaySingletons (23) and OverlayLambda1-5 (16-19); copies of what the Kotlin compiler generates for the built PlaybackControlsKt and MmPlaybackChrome.kt: ImageSettingsLambda (22), PlaybackControlsSingletons (40), PlaybackChromeLambda1/2 (14, 17), PlaybackChromeSingletons (10); effects and callbacks of missing or out code: HeroReadyCallback (2) calls onHeroMediaReady, the hero's ready step (scope, visibility, expansion, scale animation, progress, item states, playing state, page, holder, close), and SessionsDisposableEffect (2) takes an ItemStateCache; both are declared nowhere and appear only in these two files, so neither the step's body nor the cache's form (its own map or the holder's states; whether a state it creates starts playing) follows from the tree, TransformDisposable (3) calls getJob/getOnRelease, declared nowhere, DeferredMediaLoader (32) calls PreviewOverlayContent.buildEffect, ImageViewBinder (12) AnimatedGifImage.bind$lambda$6, MediaPreviewInvoker (2) the out MediaDrawing; PreviewOverlayContent.kt (18: needs PlaybackControls, MmVideoFullscreenMediaContent, PageList and more, missing; VideoPage does its job); the zoom layer TransformLayer.kt (47); the hero geometry, heavily minified, no hero animation in the build: HeroInterpolationKt (29), LayoutInterpolator (79), MediaPreviewHeroLayout (23), MediaPreviewHeroSourceSnapshot (25), MediaDrawing (24); tiles and loaders: LivePhotoImageKt (50), AudioArtworkKt (about 20: ArtworkStyle and imageComposable missing, and it calls MediaTypeIconBadge as mediaType =/size =, not the type =/iconSize = form BatchSharedComponents calls), ThumbnailItemContent (7: imageComposable, appendSourceVersion, ThumbnailStyle missing, and it calls audioArtwork), BoxWithConstraintsContent (14: videoPlayer, imageComposable, ResizeMode, FitMode missing), CachedResourceLoader (16: DecodedImage, AudioCoverLoader missing; its one caller app/m4s/MediaInputs is out)",
    "app/analytics": "permission-rationale types still out",
    "app/core": "core pieces still out",
    "app/crash/": "crash capture and upload: in",
    "com/drarinex/fire/crash/": "crash monitor and sender: in",
    "app/savedstate/": "a copy of androidx.savedstate; the real library is used",
    "locale/": "a copy of Compose's intl Locale classes; the real library is used",
    "app/feedback": "FeedbackFeatures: calls minified registry members, and nothing calls it",
    "app/invite": "InviteViewModel: needs core's LoadState/Result call forms",
    "app/ffmpeg": "FfmpegTransformer: nothing uses it, and its transform.* interface is absent",
    "app/m4s": "M4sFileProcessingProgressOverlay and MediaInputs: nothing calls them",
    "app/nameformat": "the name-format screen: needs M4sStrings and design-system pieces (MmComposite, MmTopBar...) not in yet",
    "app/model": "copies of Glide's own model loaders; the real Glide is used",
    "app/shell": "Shell.kt (renderShellInner): written, waits for the pages it joins (the three conversion screens, files, file picker, profile, legal info, feedback history)",
    "app/ui": "nothing in the build calls these, and each needs more than small mends (counted by compiling each against the build): MmList (about 60 lines with minified names), ReducedMotionKt (the reduced-motion observer; 12 lines with minified names) with its SettingsObserver, MediaSessionHolder (minified media-session names of androidx.media, not in the build, and a missing Placeholder type), FeedbackThumbnailContent (about 16 lines: named arguments to Java composables, missing RadiusTheme, MmProgressIndicator and icon names), ImageRequestParams (missing ImageTransform and ImageLoading types, minified imports); AppRippleTheme (which MmTheme provided as the ripple theme): Java cannot implement RippleTheme, whose defaultColor compiles to the mangled defaultColor-WaAFU9c, so MmTheme provides no ripple theme and its Indication stands; MediaComponentsKt and PaySheetContent.kt are second copies (the Java PaySheetContent is built); PaySheetComposable, SheetContent and AccountPageContent are stored-argument wrappers with minified names and no caller; MmCompositeLambda1/2, MmCompositeSingletons and other restart lambdas are copies of what the Kotlin compiler generates",
    "app/icons": "IconsKt and LazyHolder: the 142 icon drawables they name are missing art, and each of their lines carries the minified DrawableResource type, so bringing them in rewrites ~1,850 of the first commit's lines (the line floor); IconRegistry passes no drawable table and MmMyIcon draws each icon from its own path data",
    "app/vector": "PathNode extends Compose's internal VectorNode; VectorPainterKt with it",
    "ui/layout": "copies of Compose layout internals; the real library is used",
    "cache/key": "copies of Glide's own classes; the real Glide is used",
    "image/drawable": "copies of Glide's own classes; the real Glide is used",
    "com/drarinex/fire/app/m4s2mp4": "MainActivity: composes app.m4s.M4s2Mp4App (out: waits for the shell and the album picker entry) and hands the view model setPendingPickerResult with FeedbackHistoryPageActions (out with the feedback history); its other imports are joined",
    "com/drarinex/fire/platform/ffmpeg": "FireFfmpegWorkerService: a second copy of the worker service that nothing binds",
    "com/talretix/m4s2mp4": "MergeAvScreenKt, VideoOnlyScreenKt, AudioOnlyScreen: mended and compiling once, kept out because they rewrite about 990 first-commit lines (the 90 % line floor) and wait for BatchSharedComponents; FilesScreen and the batch rows wait for BatchSharedComponents",
    "profile": "the profile page: needs MmCopyrightFooterKt and AccountVipHeaderKt (out) and a missing ProfileComposableSingletons",
    "settings": "M4sLegalInfoPage: needs MmLegalInfoPage (out) and uikit.LegalInfoDefaults, missing",
    "share": "share strings and events: need the ui string tables and core analytics types not in yet",
    "user/vip": "review-access and VIP-status helpers: need UserStrings and FeatureFlags.isMockVipEnabled, declared nowhere",
    "com/drarinex/apprecommend/netgif": "the meme GIF screens: in",
    "com/drarinex/m4s2mp4/activity/main": "ImageFeature*: nothing calls them, and their drag/feature types are missing",
    "com/drarinex/m4s2mp4/activity": "duplicates with no callers",
    "com/drarinex/m4s2mp4/activity/detail": "EditDetailActivity: DetailUnit and DetailUnitFactory do not exist (the home tab's conversion entries open it by name)",
    "com/drarinex/m4s2mp4/activity/setting": "a duplicate AboutActivity (common/activity/AboutActivity is built) with no callers",
    "com/drarinex/m4s2mp4/db": "greenDAO DAOs: in",
    "com/drarinex/m4s2mp4/discover": "discover grid: nothing calls it and about a dozen drag/feature types are missing",
    "com/drarinex/m4s2mp4/module": "MultFileSelectLayout/Adapter: no caller (the detail unit uses ScanFileLayout); they need a missing MultFileAdapter API, SelectionHelper and layouts",
    "com/drarinex/m4s2mp4/player": "AudioView/VideoView: no caller, and ijkplayer's IjkVideoView is not served",
    "com/drarinex/m4s2mp4/widget": "SelectM4SFileView: needs EssFile (the file-picker library, not served)",
    "com/drarinex/common/widget": "CommonInputSeekLayout: MultiSlider is not on Maven Central",
    "com/drarinex/common/part": "IPartHost: PartFragment (in) uses the part API already built",
    "com/drarinex/common/ad": "NativeAd: in",
    "com/drarinex/common/activity": "a duplicate reward-ad screen with no callers",
    "com/drarinex/common/simplecropview": "AspectAdapter: nothing calls it; 33 errors against missing crop-view classes",
    "com/drarinex/invite": "InvitorAdapter: nothing calls it; minified R names and a missing status package",
    "com/drarinex/pay": "WechatPayBtn: nothing calls it",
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
