/*
 * Immutable value holding the feedback page's UI state: submit progress, history entry and badge
 * flags, a success counter key, the draft text and its editor state, the attachment list, and
 * whether an attachment is being added. Equality and hashing cover all nine fields, so two states
 * are equal only when every field matches, and any single field change makes a new state differ
 * from the old one. The mask constructor fills omitted arguments with defaults and then hands off
 * to the full constructor, which alone checks arguments and stores the fields.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedbackCapabilityPageState {
    public static final int $stable;
    /**
     * Never null: the full constructor rejects null, and the mask constructor substitutes an empty
     * list when bit 64 is set.
     */
    public final List attachments;
    public final TextFieldState draftState;
    public final String text;
    /**
     * Compared and hashed like every other field, so a new key value alone makes the state unequal
     * to the previous one.
     */
    public final int submitSuccessKey;
    public final boolean showHistoryEntry;
    public final boolean addingAttachment;
    public final boolean submitting;
    /**
     * A nullable Boolean with three states: true, false, or null; null is what the mask
     * constructor supplies when bit 256 is set.
     */
    public final Boolean showAttachmentEntry;
    public final boolean showHistoryBadge;

    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof FeedbackCapabilityPageState)) {
                return false;
            }
            FeedbackCapabilityPageState feedbackCapabilityPageState = (FeedbackCapabilityPageState) other;
            // All nine fields take part; nullable references go through Intrinsics.areEqual, which
            // treats two nulls as equal.
            if (!(this.submitting == feedbackCapabilityPageState.submitting && this.showHistoryEntry == feedbackCapabilityPageState.showHistoryEntry && this.showHistoryBadge == feedbackCapabilityPageState.showHistoryBadge && this.submitSuccessKey == feedbackCapabilityPageState.submitSuccessKey && Intrinsics.areEqual(this.draftState, feedbackCapabilityPageState.draftState) && Intrinsics.areEqual(this.text, feedbackCapabilityPageState.text) && Intrinsics.areEqual(this.attachments, feedbackCapabilityPageState.attachments) && this.addingAttachment == feedbackCapabilityPageState.addingAttachment && Intrinsics.areEqual(this.showAttachmentEntry, feedbackCapabilityPageState.showAttachmentEntry))) {
                result = false;
            }
        }
        return result;
    }

    public int hashCode() {
        // A multiplier-31 fold in the same field order as equals. For example, with submitting and
        // showHistoryEntry both false, Boolean.hashCode(false) is 1237, so the first step gives
        // 1237 * 31 + 1237 = 39584.
        int result = ((((Boolean.hashCode(this.submitting) * 31) + Boolean.hashCode(this.showHistoryEntry)) * 31 + Boolean.hashCode(this.showHistoryBadge)) * 31 + Integer.hashCode(this.submitSuccessKey)) * 31;
        TextFieldState draftState = this.draftState;
        int result2 = (result + (draftState == null ? 0 : draftState.hashCode())) * 31;
        String text = this.text;
        // attachments is hashed without a null guard because the constructor rejects null for it;
        // draftState, text and showAttachmentEntry add 0 when null.
        int result3 = (((((result2 + (text == null ? 0 : text.hashCode())) * 31) + this.attachments.hashCode()) * 31) + Boolean.hashCode(this.addingAttachment)) * 31;
        Boolean showAttachmentEntry = this.showAttachmentEntry;
        return result3 + (showAttachmentEntry != null ? showAttachmentEntry.hashCode() : 0);
    }

    public String toString() {
        return "MmFeedbackCapabilityPageState(isSubmitting=" + this.submitting + ", showHistoryEntry=" + this.showHistoryEntry + ", showHistoryBadge=" + this.showHistoryBadge + ", submitSuccessKey=" + this.submitSuccessKey + ", draftState=" + this.draftState + ", text=" + this.text + ", attachments=" + this.attachments + ", isAddingAttachment=" + this.addingAttachment + ", showAttachmentEntry=" + this.showAttachmentEntry + ")";
    }

    /**
     * Each set bit in mask replaces the matching argument with its default, in parameter order: 1
     * submitting, 2 showHistoryEntry, 4 showHistoryBadge, 8 submitSuccessKey, 16 draftState, 32
     * text, 64 attachments (empty list), 128 addingAttachment, 256 showAttachmentEntry. For
     * example, mask 64 keeps every passed value but swaps attachments for an empty list. The
     * marker argument is not read.
     */
    public FeedbackCapabilityPageState(boolean submitting, boolean showHistoryEntry, boolean showHistoryBadge, int submitSuccessKey, TextFieldState draftState, String text, List attachments, boolean addingAttachment, Boolean showAttachmentEntry, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : submitting, (mask & 2) != 0 ? false : showHistoryEntry, (mask & 4) != 0 ? false : showHistoryBadge, (mask & 8) != 0 ? 0 : submitSuccessKey, (mask & 16) != 0 ? null : draftState, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? CollectionsKt.emptyList() : attachments, (mask & 128) == 0 ? addingAttachment : false, (mask & 256) != 0 ? null : showAttachmentEntry);
    }

    public final boolean isSubmitting() {
        return this.submitting;
    }

    public final boolean getShowHistoryEntry() {
        return this.showHistoryEntry;
    }

    public final boolean getShowHistoryBadge() {
        return this.showHistoryBadge;
    }

    public final int getSubmitSuccessKey() {
        return this.submitSuccessKey;
    }

    public final TextFieldState getDraftState() {
        return this.draftState;
    }

    public final String getText() {
        return this.text;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final boolean isAddingAttachment() {
        return this.addingAttachment;
    }

    public final Boolean getShowAttachmentEntry() {
        return this.showAttachmentEntry;
    }

    public FeedbackCapabilityPageState(boolean submitting, boolean showHistoryEntry, boolean showHistoryBadge, int submitSuccessKey, TextFieldState draftState, String text, List attachments, boolean addingAttachment, Boolean showAttachmentEntry) {
        // A null attachments list fails here before any field is assigned; the other reference
        // arguments accept null.
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.submitting = submitting;
        this.showHistoryEntry = showHistoryEntry;
        this.showHistoryBadge = showHistoryBadge;
        this.submitSuccessKey = submitSuccessKey;
        this.draftState = draftState;
        this.text = text;
        this.attachments = attachments;
        this.addingAttachment = addingAttachment;
        this.showAttachmentEntry = showAttachmentEntry;
    }

    static {
        $stable = 8;
    }
}
