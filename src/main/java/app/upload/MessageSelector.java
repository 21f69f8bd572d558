/*
 * Picks a set of localized upload error texts from a language tag. forLanguageTag resolves the tag
 * to an AppLanguage, falling back to the default language when the tag is not recognized. It then
 * returns one of two stateless singletons that implement UploadMessages. Each singleton holds its
 * fixed texts as constants and builds the two status texts by putting the status number into the
 * message.
 */
package app.upload;

import kotlin.NoWhenBranchMatchedException;

import app.core.AppLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSelector {
    public static final MessageSelector INSTANCE = new MessageSelector();

    /**
     * Throws if languageTag is null. Only ZH and EN map to messages; any other resolved language,
     * including a default that is neither, ends in NoWhenBranchMatchedException.
     */
    public final UploadMessages forLanguageTag(String languageTag) {
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        AppLanguage.Companion companion = AppLanguage.Companion;
        AppLanguage languageFromLanguageTag = companion.fromLanguageTag(languageTag);
        // A tag that fromLanguageTag cannot match yields null, so the default language is used
        // instead of failing.
        if (languageFromLanguageTag == null) {
            languageFromLanguageTag = companion.defaultLanguage();
        }
        switch (languageFromLanguageTag) {
            case ZH:
                return ChineseMessages.INSTANCE;
            case EN:
                return EnglishMessages.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class EnglishMessages implements UploadMessages {
        /**
         * Shared instance; the class has no per-instance state, so one object serves every caller.
         */
        public static final EnglishMessages INSTANCE = new EnglishMessages();
        public static final String unsupportedMediaType = "Unsupported media type";
        public static final String emptyAttachment = "Empty attachment";
        public static final String missingAppInfo = "App or account information is missing";

        @Override // app.upload.UploadMessages
        public String getEmptyAttachmentMessage() {
            return emptyAttachment;
        }

        @Override // app.upload.UploadMessages
        public String getMissingInfoMessage() {
            return missingAppInfo;
        }

        @Override // app.upload.UploadMessages
        public String getUnsupportedMediaTypeMessage() {
            return unsupportedMediaType;
        }

        /**
         * For status 404 this yields "Upload failed (404)"; the number is inserted as given, so
         * zero and negative values appear unchanged.
         */
        @Override // app.upload.UploadMessages
        public String uploadFailedMessage(int status) {
            return "Upload failed (" + status + ")";
        }

        @Override // app.upload.UploadMessages
        public String uploadAuthFailedMessage(int status) {
            return "Upload authorization failed (" + status + ")";
        }
    }

    public static final class ChineseMessages implements UploadMessages {
        public static final ChineseMessages INSTANCE = new ChineseMessages();
        public static final String unsupportedMediaType = "不支持的媒体类型";
        public static final String emptyAttachment = "附件为空";
        public static final String missingAppInfo = "缺少应用或账号信息";

        @Override // app.upload.UploadMessages
        public String getEmptyAttachmentMessage() {
            return emptyAttachment;
        }

        @Override // app.upload.UploadMessages
        public String getMissingInfoMessage() {
            return missingAppInfo;
        }

        @Override // app.upload.UploadMessages
        public String getUnsupportedMediaTypeMessage() {
            return unsupportedMediaType;
        }

        @Override // app.upload.UploadMessages
        public String uploadFailedMessage(int status) {
            // Uses full-width parentheses around the status, so 500 gives the failure text
            // followed by （500）.
            return "上传失败（" + status + "）";
        }

        @Override // app.upload.UploadMessages
        public String uploadAuthFailedMessage(int status) {
            return "上传授权失败（" + status + "）";
        }
    }
}
