/*
 * Turns a list of converted output files into a preview request. buildPreviewState finds the file
 * to open first and converts every file through toMediaItem. toMediaItem takes its title from
 * outputFileName and its MIME type from the extension. The request is keyed by the ordered ids
 * plus the start index, and a missing start file yields null instead of a request.
 */
package app.m4s;

import kotlin.collections.CollectionsKt;

import com.talretix.m4s2mp4.OutputFile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.media.MediaPreviewItem;
import app.media.MediaPreviewMetadata;
import app.media.MediaType;
import app.media.PreviewRequest;

public abstract class OutputFilePreviewsKt {
    public static final String outputFileName(OutputFile file, Platform platform) {
        String displayName = file.getFullName();
        // Blank names, and null or blank URIs, count as absent. Each case below then falls back to
        // the other value, and then to an empty string.
        String usableName = StringsKt.isBlank(displayName) ? null : displayName;
        String documentUri = file.getSystemMediaUri();
        String useDocument = documentUri != null && !StringsKt.isBlank(documentUri) ? documentUri : null;
        boolean onIos = platform == Platform.Ios;
        // On iOS, non-audio outputs prefer the document name over the display name.
        if (!onIos || AudioFormatKt.isMp3Extension(file.getExtension())) {
            if (usableName != null) return usableName;
            if (useDocument == null) return "";
            return useDocument;
        }
        if (useDocument == null) {
            if (usableName == null) return "";
            return usableName;
        }
        return useDocument;
    }

    public static final MediaPreviewItem toMediaItem(OutputFile file, Platform platform) {
        boolean isAudio = AudioFormatKt.isMp3Extension(file.getExtension());
        String title = OutputFilePreviewsKt.outputFileName(file, platform);
        // Only audio items carry a cover path, and a blank path is treated as absent.
        String iconSpecOrEmpty = isAudio ? (file.getCoverImagePath() != null ? (!StringsKt.isBlank(file.getCoverImagePath()) ? file.getCoverImagePath() : null) : null) : null;
        if (iconSpecOrEmpty == null) {
            iconSpecOrEmpty = "";
        }
        // Video items put the file path where audio items put the cover path.
        return new MediaPreviewItem(file.getId(), file.getPath(), isAudio ? MediaType.Audio : MediaType.Video, isAudio ? iconSpecOrEmpty : file.getPath(), (String)iconSpecOrEmpty, title, AudioFormatKt.mimeTypeFor(file.getExtension()), file.getDuration(), new MediaPreviewMetadata(0L, file.getCreatedAt(), 0, 0, null, file.getFullName(), file.getPath(), file.getSize(), null, null, null, 1821, null), false, null, 1536, null);
    }

    /**
     * Returns null when no file has initialFileId, including for an empty list. If ids repeat, the
     * first match is the one opened.
     */
    public static final PreviewRequest buildPreviewState(List list, String initialFileId, Platform platform) {
        Iterator iterator = list.iterator();
        int initialIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                initialIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((OutputFile) iterator.next()).getId(), initialFileId)) {
                break;
            }
            initialIndex++;
        }
        if (initialIndex < 0) {
            return null;
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator itemIterator = list.iterator();
        while (itemIterator.hasNext()) {
            result.add(OutputFilePreviewsKt.toMediaItem((OutputFile) itemIterator.next(), platform));
        }
        // Limit -1 disables truncation, so every id appears. Ids a, b, c opened at b give the key
        // m4s:output-preview:a|b|c#1, so the key changes whenever the order, the set of files or
        // the start index changes.
        String joinedIds = CollectionsKt.joinToString(list, "|", "", "", -1, "...", item -> fileIdOf((OutputFile) item));
        String key = "m4s:output-preview:" + joinedIds + "#" + initialIndex;
        return new PreviewRequest(key, result, initialIndex);
    }

    public static /* synthetic */ PreviewRequest buildPreviewState$default(List list, String initialFileId, Platform platform, int mask, Object unused) {
        // The mask bit with value 4 means platform was left out, so it falls back to the default.
        if ((mask & 4) != 0) {
            platform = DefaultPlatformKt.getDefaultPlatform();
        }
        return OutputFilePreviewsKt.buildPreviewState(list, initialFileId, platform);
    }

    /**
     * Passed to joinToString as the per-item transform when building the key.
     */
    public static final CharSequence fileIdOf(OutputFile file) {
        return file.getId();
    }
}
