package app.mediapicker;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class MediaPickerFormats {
	public static final String extensionOf(String path) {
		return parseExtension(path);
	}

	/** Lower-cased extension of the last path segment, ignoring query and fragment; empty if none. */
	public static final String parseExtension(String path) {
		// The query is cut first, then the fragment, then everything up to the last '/' and '\'.
		// Only then is the text after the last '.' taken. Example: "a.b/Photo.JPG?x=1#f" gives
		// "jpg"; "a.b/README" and "name." give "".
		String withoutQuery = StringsKt.substringBefore(path, '?', path);
		String withoutFragment = StringsKt.substringBefore(withoutQuery, '#', withoutQuery);
		String afterSlash = StringsKt.substringAfterLast(withoutFragment, '/', withoutFragment);
		String extension = StringsKt.substringAfterLast(StringsKt.substringAfterLast(afterSlash, '\\', afterSlash), '.', "")
				.toLowerCase(Locale.ROOT);
		return extension;
	}

	/** Falls back to plain selection when the requested tap behavior is not available. */
	public static final MediaPickerItemTapBehavior resolveTapBehavior(MediaPickerItemTapBehavior behavior,
			boolean previewAllowed, boolean completeSelectionAllowed) {
		// Only Preview and CompleteSelection are ever downgraded; any other behavior is returned
		// unchanged.
		if (behavior == MediaPickerItemTapBehavior.Preview && !previewAllowed) {
			behavior = MediaPickerItemTapBehavior.Select;
		} else if (behavior == MediaPickerItemTapBehavior.CompleteSelection && !completeSelectionAllowed) {
			behavior = MediaPickerItemTapBehavior.Select;
		}
		return behavior;
	}
}
