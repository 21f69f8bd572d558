/*
 * Holds one message of a feedback thread as an immutable value whose equality, hash and text form
 * all cover its seven fields. The constructor rejects a null senderType, content or createTime
 * before storing anything, so those three fields are never null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single feedback message value. messageId, accountNo and adminId may be null, while senderType,
 * content and createTime are required.
 */
public final class MmFeedbackMessage {
    /**
     * The fields are public and final, so callers may read them directly; getters exist only for
     * content, adminId, createTime and the admin flag.
     */
    public final Integer adminId;
    public final String accountNo;
    public final String content;
    public final boolean admin;
    public final Integer messageId;
    public final String createTime;
    public final String senderType;

    public boolean equals(Object other) {
        // Starting at true lets the same reference count as equal without any field being
        // compared.
        boolean result = true;
        if (this != other) {
            if (!(other instanceof MmFeedbackMessage)) {
                return false;
            }
            MmFeedbackMessage mmFeedbackMessage = (MmFeedbackMessage) other;
            // Equality covers all seven fields, so two messages with the same id but different
            // content are not equal.
            if (!Intrinsics.areEqual(this.messageId, mmFeedbackMessage.messageId) || !Intrinsics.areEqual(this.senderType, mmFeedbackMessage.senderType) || !Intrinsics.areEqual(this.content, mmFeedbackMessage.content) || !Intrinsics.areEqual(this.accountNo, mmFeedbackMessage.accountNo) || !Intrinsics.areEqual(this.adminId, mmFeedbackMessage.adminId) || !Intrinsics.areEqual(this.createTime, mmFeedbackMessage.createTime) || this.admin != mmFeedbackMessage.admin) {
                result = false;
            }
        }
        return result;
    }

    public int hashCode() {
        Integer messageId = this.messageId;
        // A null messageId hashes as 0, the same as an id of 0. equals still tells the two apart.
        int result = (((messageId != null ? messageId.hashCode() : 0) * 31) + this.senderType.hashCode()) * 31;
        int result2 = this.content.hashCode();
        int result3 = (result + result2) * 31;
        String accountNo = this.accountNo;
        int result4 = (result3 + (accountNo != null ? accountNo.hashCode() : 0)) * 31;
        Integer adminId = this.adminId;
        int result5 = (((result4 + (adminId != null ? adminId.hashCode() : 0)) * 31) + this.createTime.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result6 = Boolean.hashCode(this.admin);
        return result5 + result6;
    }

    public String toString() {
        Integer messageId = this.messageId;
        String senderType = this.senderType;
        String content = this.content;
        String accountNo = this.accountNo;
        Integer adminId = this.adminId;
        String createTime = this.createTime;
        boolean admin = this.admin;
        // Two labels differ from the field names: messageId prints as id and admin as isAdmin.
        return "MmFeedbackMessage(id=" + messageId + ", senderType=" + senderType + ", content=" + content + ", accountNo=" + accountNo + ", adminId=" + adminId + ", createTime=" + createTime + ", isAdmin=" + admin + ")";
    }

    public final String getContent() {
        return this.content;
    }

    public final Integer getAdminId() {
        return this.adminId;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    /**
     * This flag is stored independently of senderType, and nothing here ties the two together.
     */
    public final boolean isAdmin() {
        return this.admin;
    }

    public MmFeedbackMessage(Integer messageId, String senderType, String content, String accountNo, Integer adminId, String createTime, boolean admin) {
        // These checks throw on a null argument before any field is assigned, so no half-built
        // message is ever created.
        Intrinsics.checkNotNullParameter(senderType, "senderType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        this.messageId = messageId;
        this.senderType = senderType;
        this.content = content;
        this.accountNo = accountNo;
        this.adminId = adminId;
        this.createTime = createTime;
        this.admin = admin;
    }
}
