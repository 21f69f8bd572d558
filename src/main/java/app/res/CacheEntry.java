package app.res;

import com.drarinex.m4s2mp4.R;

/**
 * The home page's feature-card backgrounds, by drawable id (zh and _en variants). The artwork is not
 * among the project's files: each card has a plain placeholder (res/drawable-nodpi/bg_home_*.png, a
 * solid colour with the card's word), and both language variants show it.
 */
public final class CacheEntry {
    public static final int bg_home_audio_only = R.drawable.bg_home_audio_only;
    public static final int bg_home_audio_only_en = R.drawable.bg_home_audio_only;
    public static final int bg_home_batch_convert = R.drawable.bg_home_batch_convert;
    public static final int bg_home_batch_convert_en = R.drawable.bg_home_batch_convert;
    public static final int bg_home_merge_av = R.drawable.bg_home_merge_av;
    public static final int bg_home_merge_av_en = R.drawable.bg_home_merge_av;
    public static final int bg_home_video_only = R.drawable.bg_home_video_only;
    public static final int bg_home_video_only_en = R.drawable.bg_home_video_only;

    private CacheEntry() {
    }
}
