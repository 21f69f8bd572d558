/*
 * Decodes an image file into a Compose ImageBitmap bounded by a given size, in two passes. A
 * bounds-only read picks a power-of-two subsample, and the subsampled bitmap is then resized
 * whenever ImageDecoder2.scaleToFit returns a different size. Any caught failure yields null
 * rather than an exception, and decodeThumbnail is the same call under another name.
 */
package app.media;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import app.core.FileLogger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BitmapDecoder {

    public static final androidx.compose.ui.graphics.ImageBitmap decodeScaledBitmap(String path, int maxSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the header into outWidth and outHeight, so no pixel
            // memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // A missing or undecodable file leaves the dimensions non-positive, which ends the
            // decode here.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxSize);
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
            if (bitmap == null) {
                return null;
            }
            kotlin.Pair<Integer, Integer> targetSize = ImageDecoder2.scaleToFit(bitmap.getWidth(), bitmap.getHeight(), maxSize);
            if (targetSize == null) {
                return null;
            }
            if (((Number) targetSize.getFirst()).intValue() != bitmap.getWidth() || ((Number) targetSize.getSecond()).intValue() != bitmap.getHeight()) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number) targetSize.getFirst()).intValue(), ((Number) targetSize.getSecond()).intValue(), true);
                // The unscaled bitmap is recycled once the scaled copy exists, so only one
                // full-size buffer outlives this step.
                bitmap.recycle();
                Intrinsics.checkNotNull(scaledBitmap);
                bitmap = scaledBitmap;
            }
            return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        } catch (Exception e) {
            FileLogger.INSTANCE.debug("ImageBitmapDecoderAndroid", "decode failed path=" + path + ", " + e.getMessage());
            return null;
        }
    }

    public static final int calculateInSampleSize(int width, int height, int maxSize) {
        int sampleSize = 1;
        // Doubles the sample size while half of the longer side still reaches maxSize. For
        // 4000x3000 and maxSize 1000, max goes 2000 then 1000, so the result is 4 and decoding
        // yields 1000x750.
        for (int max = Math.max(width, height) / 2; max >= maxSize; max /= 2) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static final androidx.compose.ui.graphics.ImageBitmap decodeThumbnail(String filePath, int targetSize) {
        return decodeScaledBitmap(filePath, targetSize);
    }

    public static final List<Loader> getDefaultSources() {
        return java.util.Collections.singletonList(AndroidBitmapFactoryPlugin.INSTANCE);
    }
}
