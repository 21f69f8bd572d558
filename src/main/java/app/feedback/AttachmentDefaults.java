/*
 * Builds the default media-processing and storage settings for feedback attachments;
 * defaultProcessorConfig calls defaultCompressionLimits, so a change to the limits also changes
 * the processor default.
 */
package app.feedback;

import android.graphics.Bitmap;

import app.files.CompressionLimits;
import app.files.MediaProcessor;
import app.files.StorageConfig;

import kotlinx.coroutines.Dispatchers;

public abstract class AttachmentDefaults {
    /**
     * The I/O dispatcher and JPEG re-encoding, with the default limits.
     */
    public static final MediaProcessor defaultProcessorConfig() {
        return new MediaProcessor(Dispatchers.getIO(), Bitmap.CompressFormat.JPEG, defaultCompressionLimits());
    }

    public static final CompressionLimits defaultCompressionLimits() {
        // The value 5242880L also appears in the storage config below; each is a separate literal,
        // so changing one leaves the other as it is.
        return new CompressionLimits(1048576L, 1280, 5242880L, 540);
    }

    public static final StorageConfig defaultStorageConfig() {
        // Each call builds a new StorageConfig with the fixed label "feedback-attachment".
        return new StorageConfig("feedback-attachment", 5242880L);
    }
}
