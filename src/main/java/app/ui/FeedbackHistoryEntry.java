/*
 * Holds one feedback record for display as immutable fields: its text, status, timestamps, device
 * details, attachments, message thread and reply permission. It acts as a value type: equals,
 * hashCode and toString all walk the same thirteen fields in constructor order, so entries with
 * equal field values compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedbackHistoryEntry {
   /**
    * Nullable, unlike the other strings. The constructor skips its null check and hashCode maps
    * null to 0.
    */
   public final String adminReply;
   public final List<FeedbackAttachmentUiItem> attachments;
   public final boolean canReply;
   public final String content;
   public final String createTime;
   public final String deviceInfo;
   public final int id;
   public final List<MmFeedbackMessage> messages;
   public final String replyTime;
   public final int status;
   public final String statusText;
   /**
    * Nullable boxed integer. equals compares it with a null-safe check, and hashCode uses 0 for
    * null.
    */
   public final Integer type;
   public final String updateTime;

   /**
    * Rejects null for every reference argument except adminReply and type, and throws before any
    * field is set. The two lists are stored by reference, not copied, so changes made through the
    * caller's lists show up here.
    */
   public FeedbackHistoryEntry(int id, String content, int status, String statusText, String adminReply, String replyTime, String createTime, String updateTime, Integer type, String deviceInfo, List<FeedbackAttachmentUiItem> attachments, List<MmFeedbackMessage> messages, boolean canReply) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(statusText, "statusText");
      Intrinsics.checkNotNullParameter(replyTime, "replyTime");
      Intrinsics.checkNotNullParameter(createTime, "createTime");
      Intrinsics.checkNotNullParameter(updateTime, "updateTime");
      Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
      Intrinsics.checkNotNullParameter(attachments, "attachments");
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.id = id;
      this.content = content;
      this.status = status;
      this.statusText = statusText;
      this.adminReply = adminReply;
      this.replyTime = replyTime;
      this.createTime = createTime;
      this.updateTime = updateTime;
      this.type = type;
      this.deviceInfo = deviceInfo;
      this.attachments = attachments;
      this.messages = messages;
      this.canReply = canReply;
   }

   /**
    * Stops at the first mismatch. The lists are compared with their own equals, so two entries
    * match only when their attachments and messages are element-wise equal in the same order.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackHistoryEntry)) {
         return false;
      } else {
         FeedbackHistoryEntry that = (FeedbackHistoryEntry)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusText, that.statusText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adminReply, that.adminReply)) {
            return false;
         } else if (!Intrinsics.areEqual(this.replyTime, that.replyTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createTime, that.createTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateTime, that.updateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceInfo, that.deviceInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
         } else {
            // canReply is the last field checked, so entries that differ only in reply permission
            // are still unequal.
            return this.canReply == that.canReply;
         }
      }
   }

   public final String getAdminReply() {
      return this.adminReply;
   }

   public final List<FeedbackAttachmentUiItem> getAttachments() {
      return this.attachments;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getCreateTime() {
      return this.createTime;
   }

   public final int getId() {
      return this.id;
   }

   public final List<MmFeedbackMessage> getMessages() {
      return this.messages;
   }

   public final String getReplyTime() {
      return this.replyTime;
   }

   public final int getStatus() {
      return this.status;
   }

   public final String getStatusText() {
      return this.statusText;
   }

   public final String getUpdateTime() {
      return this.updateTime;
   }

   /**
    * Folds the thirteen field hashes left to right as h = h * 31 + next, and int overflow wraps
    * silently. For example, id 1 and empty content give 1 * 31 + 0 = 31 before status is added;
    * canReply then contributes 1231 for true and 1237 for false.
    */
   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int contentHash = this.content.hashCode();
      int statusHash = Integer.hashCode(this.status);
      int statusTextHash = this.statusText.hashCode();
      String adminReply = this.adminReply;
      // Starts at 0 so a null type adds nothing, matching the adminReply branch above.
      int typeHash = 0;
      int adminReplyHash;
      if (adminReply == null) {
         adminReplyHash = 0;
      } else {
         adminReplyHash = adminReply.hashCode();
      }

      int replyTimeHash = this.replyTime.hashCode();
      int createTimeHash = this.createTime.hashCode();
      int updateTimeHash = this.updateTime.hashCode();
      Integer type = this.type;
      if (type != null) {
         typeHash = type.hashCode();
      }

      // Any field used here must also be compared in equals, otherwise two equal entries could
      // produce different hashes.
      return (((((((((((idHash * 31 + contentHash) * 31 + statusHash) * 31 + statusTextHash) * 31 + adminReplyHash) * 31 + replyTimeHash) * 31 + createTimeHash) * 31 + updateTimeHash) * 31 + typeHash) * 31 + this.deviceInfo.hashCode()) * 31 + this.attachments.hashCode()) * 31 + this.messages.hashCode()) * 31 + Boolean.hashCode(this.canReply);
   }

   public final boolean isCanReply() {
      return this.canReply;
   }

   /**
    * Prints every field under the label MmFeedbackHistoryEntry. A null adminReply or type shows as
    * the text null, and lists are rendered by their own toString.
    */
   @Override
   public String toString() {
      int id = this.id;
      String content = this.content;
      int status = this.status;
      String statusText = this.statusText;
      String adminReply = this.adminReply;
      String replyTime = this.replyTime;
      String createTime = this.createTime;
      String updateTime = this.updateTime;
      Integer type = this.type;
      String deviceInfo = this.deviceInfo;
      List attachments = this.attachments;
      List messages = this.messages;
      boolean canReply = this.canReply;
      return "MmFeedbackHistoryEntry(id=" + id + ", content=" + content + ", status=" + status + ", statusText=" + statusText + ", adminReply=" + adminReply + ", replyTime=" + replyTime + ", createTime=" + createTime + ", updateTime=" + updateTime + ", type=" + type + ", deviceInfo=" + deviceInfo + ", attachments=" + attachments + ", messages=" + messages + ", canReply=" + canReply + ")";
   }
}
