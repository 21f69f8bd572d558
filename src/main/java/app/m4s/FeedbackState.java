/*
 * Immutable state of a feedback form. It holds a submitting flag, an integer success key, an
 * attachment list and an adding-attachment flag. equals and hashCode compare all four fields, so
 * two states with equal lists count as the same value. Changes are made by building a new instance
 * through copy. copy$default takes a bit mask that picks which fields keep the current instance's
 * values.
 */
package app.m4s;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedbackState {
    public final List attachments;
    public final boolean isAddingAttachment;
    public final boolean isSubmitting;
    public final int submitSuccessKey;

    /**
     * Mask bits map to fields: 1 isSubmitting, 2 submitSuccessKey, 4 attachments, 8
     * isAddingAttachment. A set bit replaces the passed argument with the existing field. For
     * example, mask 13 (1+4+8) keeps everything except submitSuccessKey, which comes from the
     * argument.
     */
    public static FeedbackState copy$default(FeedbackState feedbackState, boolean isSubmitting, int submitSuccessKey, List attachments, boolean isAddingAttachment, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isSubmitting = feedbackState.isSubmitting;
        }
        if ((mask & 2) != 0) {
            submitSuccessKey = feedbackState.submitSuccessKey;
        }
        if ((mask & 4) != 0) {
            attachments = feedbackState.attachments;
        }
        if ((mask & 8) != 0) {
            isAddingAttachment = feedbackState.isAddingAttachment;
        }
        return feedbackState.copy(isSubmitting, submitSuccessKey, attachments, isAddingAttachment);
    }

    public final FeedbackState copy(boolean isSubmitting, int submitSuccessKey, List attachments, boolean isAddingAttachment) {
        // A null attachment list throws here before any object is built.
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        return new FeedbackState(isSubmitting, submitSuccessKey, attachments, isAddingAttachment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackState)) {
            return false;
        }
        FeedbackState feedbackState = (FeedbackState) obj;
        if (this.isSubmitting != feedbackState.isSubmitting) {
            return false;
        }
        if (this.submitSuccessKey != feedbackState.submitSuccessKey) {
            return false;
        }
        // areEqual defers to the list's equals, so lists match element by element, not by
        // identity.
        if (!Intrinsics.areEqual(this.attachments, feedbackState.attachments)) {
            return false;
        }
        return this.isAddingAttachment == feedbackState.isAddingAttachment;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Every field compared by equals
        // is included, so equal states hash alike.
        return (((((Boolean.hashCode(this.isSubmitting) * 31) + Integer.hashCode(this.submitSuccessKey)) * 31) + this.attachments.hashCode()) * 31) + Boolean.hashCode(this.isAddingAttachment);
    }

    @Override
    public String toString() {
        boolean isSubmitting = this.isSubmitting;
        int submitSuccessKey = this.submitSuccessKey;
        List attachments = this.attachments;
        boolean isAddingAttachment = this.isAddingAttachment;
        // The printed label is M4sFeedbackState, not the class name. Log searches must use that
        // label.
        return "M4sFeedbackState(isSubmitting=" + isSubmitting + ", submitSuccessKey=" + submitSuccessKey + ", attachments=" + attachments + ", isAddingAttachment=" + isAddingAttachment + ")";
    }

    /**
     * The attachment list is stored as the caller's reference, so later changes to that list show
     * through this state.
     */
    public FeedbackState(boolean isSubmitting, int submitSuccessKey, List attachments, boolean isAddingAttachment) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.isSubmitting = isSubmitting;
        this.submitSuccessKey = submitSuccessKey;
        this.attachments = attachments;
        this.isAddingAttachment = isAddingAttachment;
    }

    public FeedbackState(boolean isSubmitting, int submitSuccessKey, List attachments, boolean isAddingAttachment, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps the argument for a default: bit 1 false, bit 2 zero, bit 4 an
        // empty list, bit 8 false. Mask 15 therefore yields an all-default state.
        this((mask & 1) != 0 ? false : isSubmitting, (mask & 2) != 0 ? 0 : submitSuccessKey, (mask & 4) != 0 ? CollectionsKt.emptyList() : attachments, (mask & 8) != 0 ? false : isAddingAttachment);
    }

    public final int getSubmitSuccessKey() {
        return this.submitSuccessKey;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    public final boolean isAddingAttachment() {
        return this.isAddingAttachment;
    }
}
