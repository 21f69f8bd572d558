/*
 * Single holder of named VectorIcon values. Seven fields alias entries from the shared
 * IconRegistry, and some of them point at the same registry icon. The other three are built
 * locally from path strings. All are set once in the static initializer, so every read returns the
 * same instance.
 */
package app.m4s;


import app.ui.DrawStyle;
import app.ui.IconRegistry;
import app.ui.VectorIcon;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MediaIcons {
    public static final MediaIcons INSTANCE = new MediaIcons();
    /**
     * Mirrors VectorIcon.SIZE. It is not passed to the three icons built below.
     */
    public static final int defaultSize = VectorIcon.SIZE;
    public static final VectorIcon tintIcon;
    public static final VectorIcon folderIcon;
    public static final VectorIcon deleteIcon;
    public static final VectorIcon shareIcon;
    public static final VectorIcon playIcon;
    public static final VectorIcon fallbackIcon;
    public static final VectorIcon fileMusicIcon;
    public static final VectorIcon audioBadgeIcon;
    public static final VectorIcon previewIcon;
    public static final VectorIcon renameIcon;

    static {
        IconRegistry icons = IconRegistry.instance;
        tintIcon = icons.getHome();
        folderIcon = icons.getFiles();
        deleteIcon = icons.getProfile();
        shareIcon = icons.getVideo();
        playIcon = icons.getMusic();
        // folderIcon and fallbackIcon both come from getFiles, and shareIcon and previewIcon both
        // come from getVideo, so each pair is the same object.
        fallbackIcon = icons.getFiles();
        // Built here from path data alone (their size-24/32 drawables are not among the files). The strings are SVG-style path data, and the
        // first two are the same page outline that renameIcon uses.
        fileMusicIcon = new VectorIcon("file-music", "file-music", null, null, CollectionsKt.listOf("M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 12 16 l 0 -5 l 2 1"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Only this icon passes DrawStyle.Fill. The other two locally built icons pass null in
        // that slot.
        audioBadgeIcon = new VectorIcon("audio-badge", "music-note-filled", null, null, CollectionsKt.listOf("M 12 3 v 10.55 A 4 4 0 1 0 14 17 V 7 h 4 V 3 h -6 z"), 24.0f, 24.0f, 1.0f, 0, DrawStyle.Fill, false, 1288, null);
        previewIcon = icons.getVideo();
        // The three short horizontal strokes at y 9, 13 and 17 take the place of fileMusicIcon's
        // circle and stem paths.
        renameIcon = new VectorIcon("rename", "file-text", null, null, CollectionsKt.listOf("M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 9 9 l 1 0", "M 9 13 l 6 0", "M 9 17 l 6 0"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
    }

    public final VectorIcon getFallbackIcon() {
        return fallbackIcon;
    }

    public final VectorIcon getFileMusicIcon() {
        return fileMusicIcon;
    }

    public final VectorIcon getPreviewIcon() {
        return previewIcon;
    }

    public final VectorIcon getRenameIcon() {
        return renameIcon;
    }

    public final VectorIcon getFolderIcon() {
        return folderIcon;
    }

    public final VectorIcon getTintIcon() {
        return tintIcon;
    }

    public final VectorIcon getDeleteIcon() {
        return deleteIcon;
    }
}
