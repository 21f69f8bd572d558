/*
 * Supplies the home screen feature artwork as Compose image bitmaps. Each of the four public
 * functions wraps a call to resolveBackground with one Chinese and one English resource id, inside
 * its own replaceable group with optional tracing. resolveBackground reads the current context and
 * app language from composition locals, picks the resource, and decodes it once, keeping the
 * bitmap in the composer until the resources or the chosen id change. These functions must run
 * during composition, with every group start matched by its end.
 */
package app.m4s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.AppLanguage;

import app.res.CacheEntry;

import app.ui.LocaleProviderKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class FeatureBackgrounds {
    public static final ImageBitmap audioOnlyBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(40405427);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(40405427, changed, -1, "com.example.app.m4s2mp4.m4sFeatureAudioOnlyBg (M4sFeatureBg.android.kt:31)");
        }
        ImageBitmap image = resolveBackground(CacheEntry.bg_home_audio_only, CacheEntry.bg_home_audio_only_en, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return image;
    }

    public static final ImageBitmap batchConvertBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(-1163423892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1163423892, changed, -1, "com.example.app.m4s2mp4.m4sFeatureBatchConvertBg (M4sFeatureBg.android.kt:13)");
        }
        ImageBitmap image = resolveBackground(CacheEntry.bg_home_batch_convert, CacheEntry.bg_home_batch_convert_en, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return image;
    }

    /**
     * Returns null when BitmapFactory cannot decode the chosen resource, so callers must handle a
     * missing image.
     */
    public static final ImageBitmap resolveBackground(int zhRes, int enRes, Composer composer, int changed) {
        composer.startReplaceableGroup(920386113);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(920386113, changed, -1, "com.example.app.m4s2mp4.m4sFeatureBg (M4sFeatureBg.android.kt:37)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int resId = zhRes;
        // Any language other than Chinese uses the English artwork
        if ((AppLanguage) composer.consume(LocaleProviderKt.getLocalLanguage()) != AppLanguage.ZH) {
            resId = enRes;
        }
        Resources resources = context.getResources();
        composer.startReplaceableGroup(-2047668005);
        // The non-short-circuit | makes both changed() calls run every time, since each call
        // records its argument in the composer's slot table; skipping one would misalign the slots
        // compared on later recompositions.
        boolean invalid = composer.changed(resources) | composer.changed(resId);
        Object remembered = composer.rememberedValue();
        // Decoding happens on first composition (empty slot) or when resources or resId changed;
        // otherwise the remembered bitmap, possibly null, is reused, so a failed decode is not
        // retried until one of those inputs changes.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            remembered = bitmap != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            composer.updateRememberedValue(remembered);
        }
        ImageBitmap image = (ImageBitmap) remembered;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return image;
    }

    public static final ImageBitmap mergeAvBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(459602088);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459602088, changed, -1, "com.example.app.m4s2mp4.m4sFeatureMergeAvBg (M4sFeatureBg.android.kt:19)");
        }
        ImageBitmap image = resolveBackground(CacheEntry.bg_home_merge_av, CacheEntry.bg_home_merge_av_en, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return image;
    }

    public static final ImageBitmap videoOnlyBackground(Composer composer, int changed) {
        composer.startReplaceableGroup(924689070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(924689070, changed, -1, "com.example.app.m4s2mp4.m4sFeatureVideoOnlyBg (M4sFeatureBg.android.kt:25)");
        }
        ImageBitmap image = resolveBackground(CacheEntry.bg_home_video_only, CacheEntry.bg_home_video_only_en, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return image;
    }
}
