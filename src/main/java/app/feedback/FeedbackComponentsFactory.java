package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import app.cms.HttpGateway;
import app.mediapicker.MediaPickerConstraints;
import app.mediapicker.MediaPickerOperation;

import app.media.FileResolver;
import app.media.MediaProcessor;

public abstract class FeedbackComponentsFactory {
    public static final FeedbackComponents create(HttpGateway httpClient, FileResolver fileResolver, MediaPickerOperation mediaPicker, MediaPickerConstraints pickerConstraints, MediaProcessor mediaProcessor, int pageSize) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(fileResolver, "fileResolver");
        Intrinsics.checkNotNullParameter(mediaPicker, "mediaPicker");
        Intrinsics.checkNotNullParameter(pickerConstraints, "pickerConstraints");
        Intrinsics.checkNotNullParameter(mediaProcessor, "mediaProcessor");
        // Mask 14 = 2+4+8 marks the second to fourth arguments, the three nulls, so only
        // httpClient is supplied.
        FeedbackService feedbackService = new FeedbackService(httpClient, null, null, null, 14, null);
        // The repository and the bundle share this one service instance. pageSize reaches only the
        // repository.
        return new FeedbackComponents(feedbackService, new FeedbackRepository(feedbackService, pageSize), new FeedbackAttachmentPicker(httpClient, fileResolver, mediaPicker, mediaProcessor, pickerConstraints));
    }

    // Mask bits 0x10 and 0x20 select the default media processor and page size.
    public static FeedbackComponents create$default(HttpGateway httpGateway, FileResolver fileResolver, MediaPickerOperation mediaPickerOperation, MediaPickerConstraints mediaPickerConstraints, MediaProcessor mediaProcessor, int pageSize, int mask, Object marker) {
        MediaProcessor resolvedProcessor;
        int resolvedPageSize;
        if ((mask & 16) != 0) {
            resolvedProcessor = AttachmentDefaults.defaultProcessorConfig();
        } else {
            resolvedProcessor = mediaProcessor;
        }
        // For example, mask 0x30 gives the default processor and a page size of 50, and the other
        // arguments pass through unchanged.
        if ((mask & 32) != 0) {
            resolvedPageSize = 50;
        } else {
            resolvedPageSize = pageSize;
        }
        return FeedbackComponentsFactory.create(httpGateway, fileResolver, mediaPickerOperation, mediaPickerConstraints, resolvedProcessor, resolvedPageSize);
    }
}
