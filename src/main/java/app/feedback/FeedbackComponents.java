/*
 * Holds the three feedback objects built together by FeedbackComponentsFactory: the service, a
 * repository built on that same service, and the attachment picker, each exposed through a getter.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackComponents {
    public final FeedbackService service;
    /**
     * Named controller but typed FeedbackRepository; in the factory it wraps the same service
     * instance kept in service.
     */
    public final FeedbackRepository controller;
    public final FeedbackAttachmentPicker attachmentManager;

    /**
     * All three arguments are null-checked; a null throws before any field is set.
     */
    public FeedbackComponents(FeedbackService service, FeedbackRepository controller, FeedbackAttachmentPicker attachmentManager) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(attachmentManager, "attachmentManager");
        this.service = service;
        this.controller = controller;
        this.attachmentManager = attachmentManager;
    }

    public final FeedbackAttachmentPicker getAttachmentManager() {
        return this.attachmentManager;
    }

    public final FeedbackRepository getController() {
        return this.controller;
    }

    public final FeedbackService getService() {
        return this.service;
    }
}
