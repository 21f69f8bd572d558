#!/usr/bin/env python3
"""Writes README.md's section "Files out of the build" from build/excluded-sources.txt, a line a folder
with the files left out and why (the reasons below, by the longest matching folder prefix)."""
import collections, re
WHY = {
    "album/picker": "the album picker sheet: needs design-system composables (MmText, MmColor, MmComponentsKt, MediaComponentsKt, LazyGridDragSelection) that are not in yet",
    "app/mediapicker": "the media picker host: needs the design-system composables and PermissionApi members (ensure, request, PermissionLevel) not in yet",
    "app/media": "the preview overlay, players, info sheet, frame player and GIF view (its main composable MediaPreviewOverlay is missing) and media-picker pieces: need app/ui components and app.core.UriParser; ProviderStateHolder uses PermissionApi members not declared",
    "app/analytics": "permission-rationale types (PermissionNeed, RationaleAction, PermissionResult, RationaleScene): the media-permission screen types they use are missing",
    "app/core": "permission request state (needs the missing media-permission types), UiStrings (needs util.StringListProvider), VersionLabelKt (calls ReviewSession.isVersionPrefixEnabled, which exists nowhere)",
    "app/crash/": "crash capture and upload: minified names and missing CrashBuildIdentity*/AndroidCrashMonitor types (some 550 compile errors), not finished",
    "com/drarinex/fire/crash/": "crash monitor and sender: with app/crash, not finished",
    "app/savedstate/": "a copy of androidx.savedstate; the real library is used",
    "locale/": "a copy of Compose's intl Locale classes; the real library is used",
    "storage": "CacheFile: needs files.FileStore, which is missing",
    "app/feedback": "feedback service, uploader and attachment picker: not brought in yet (feedbackkit/feedbackconfig names, LogUploader, DiagnosticLogService, app.files.*)",
    "app/recommend": "app recommendations: the manager's analytics and cache-entry calls still stand under other names",
    "app/invite": "InviteViewModel: needs core's LoadState/Result call forms",
    "app/ffmpeg": "FfmpegTransformer: unused, and its transform.* interface is absent",
    "app/m4s": "the conversion screens, diagnosis and picker pieces: need app/ui composables and the string table behind AppStrings/M4sStrings; M4s2Mp4AppKt waits for ConsentGate, LocaleProvider, ForceUpdateGate, RatingPrompt and the media picker entry",
    "app/nameformat": "the name-format screen: needs app/ui composables",
    "app/model": "no job reaches them yet",
    "app/shell": "Shell.kt (renderShellInner): written, waits for the pages and tabs it joins (MmNavigation, the screens)",
    "app/ui": "components, pages, gates and overlays decompiled from Compose: inlined Box/Row code with mangled or synthetic $default calls and minified names still to mend; FireActivity needs the onFireCreate/fireEnvironment contract",
    "app/icons": "icons: VectorIcon, IconReceiver and the placeholder images still to write",
    "app/vector": "vector icon builders: with app/icons",
    "ui/layout": "layout helpers of the design system: need app/ui pieces not in yet",
    "cache/key": "copies of Glide's own classes; the real Glide is used",
    "image/drawable": "copies of Glide's own classes; the real Glide is used",
    "com/drarinex/fire/app/m4s2mp4": "M4s2Mp4Application (waits for CrashReporter.install, binding.ComponentBinder, app.media.ProviderStateHolder) and MainActivity (waits for FireActivity, the shell, the feedback/picker/apphost modules)",
    "com/drarinex/fire/media": "PublicFile* and media helpers: no job reaches them yet",
    "com/drarinex/fire/common": "PhotoCluster: no job reaches it yet",
    "com/drarinex/fire/mediapicker": "with app/mediapicker",
    "com/drarinex/fire/platform/ffmpeg": "FireFfmpegWorkerService: a second copy of the worker service that nothing binds",
    "com/talretix/m4s2mp4": "the conversion screens (Home, MergeAv, VideoOnly, AudioOnly, Files, Destination-driven pages): need app/ui composables and the string tables",
    "profile": "the profile page: needs app/ui composables",
    "settings": "the settings pages: need app/ui composables",
    "share": "share strings and events: need the ui string tables and core analytics types not in yet",
    "user/vip": "review-access and VIP-status helpers: need ui types and registry members not in yet",
    "com/drarinex/apprecommend/netgif": "the meme GIF screens: need the NetGif backend classes, hot-meme API, BqbCache, downloaders and MultiTouchImageView, none of which exist",
    "com/drarinex/m4s2mp4/activity/main": "the launcher's tab shell and home tab: the home tab needs the meme strip (NetGif) and NativeAd",
    "com/drarinex/m4s2mp4/activity": "LauncherActivity/AppMainActivity wait for the home tab; duplicates with no callers",
    "com/drarinex/m4s2mp4/activity/detail": "EditDetailActivity: DetailUnit and DetailUnitFactory do not exist",
    "com/drarinex/m4s2mp4/activity/setting": "a duplicate AboutActivity with no callers",
    "com/drarinex/m4s2mp4/db": "greenDAO DAOs: minified names and a missing generated DaoSession",
    "com/drarinex/m4s2mp4/discover": "discover grid: nothing calls it and its drag.* helpers are missing",
    "com/drarinex/m4s2mp4/module": "legacy conversion views nothing reaches (SelectM4SFileView needs EssFile, not served)",
    "com/drarinex/m4s2mp4/player": "ijkplayer is not served",
    "com/drarinex/m4s2mp4/widget": "with the home tab",
    "com/drarinex/common/widget": "need lib.common.res styleables, multislider (not served) or the missing DrawableTextView",
    "com/drarinex/common/part": "PartFragment/IPartHost: a second parts framework with no subclass",
    "com/drarinex/common/ad": "NativeAd: Pangle feed ads plus the missing adcore.AdManager; used only by the meme screens",
    "com/drarinex/common/activity": "a duplicate reward-ad screen with no callers",
    "com/drarinex/common/simplecropview": "nothing calls it",
    "com/drarinex/invite": "nothing calls it",
    "com/drarinex/pay": "nothing calls it",
    "com/vincent": "the Vincent file-picker library is not served",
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
