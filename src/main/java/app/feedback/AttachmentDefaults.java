package app.feedback;

import app.media.CompressionLimits;
import app.media.MediaProcessor;
import app.media.StorageConfig;

public abstract class AttachmentDefaults {
    /**
     * Mask 3 marks the two leading null arguments for their defaults.
     */
    public static final MediaProcessor defaultProcessorConfig() {
        return new MediaProcessor(null, null, defaultCompressionLimits(), 3, null);
    }

    public static final CompressionLimits defaultCompressionLimits() {
        // 1048576 = 1024*1024 and 5242880 = 5*1024*1024. The larger value matches
        // defaultStorageConfig.
        return new CompressionLimits(1048576L, 1280, 5242880L, 540);
    }

    public static final StorageConfig defaultStorageConfig() {
        return new StorageConfig("feedback-attachment", 5242880L);
    }
}
