package app.res;

import android.content.res.Resources;

/**
 * The home page's feature-card backgrounds, by drawable id (zh and _en variants). The images are not
 * among the project's files, so each id is Resources.ID_NULL: the card decodes no bitmap and shows its
 * gradient alone (BitmapFactory.decodeResource gives null for it).
 */
public final class CacheEntry {
    public static final int bg_home_audio_only = Resources.ID_NULL;
    public static final int bg_home_audio_only_en = Resources.ID_NULL;
    public static final int bg_home_batch_convert = Resources.ID_NULL;
    public static final int bg_home_batch_convert_en = Resources.ID_NULL;
    public static final int bg_home_merge_av = Resources.ID_NULL;
    public static final int bg_home_merge_av_en = Resources.ID_NULL;
    public static final int bg_home_video_only = Resources.ID_NULL;
    public static final int bg_home_video_only_en = Resources.ID_NULL;

    private CacheEntry() {
    }
}
