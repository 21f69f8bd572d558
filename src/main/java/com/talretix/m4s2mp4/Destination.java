package com.talretix.m4s2mp4;

import f3.k_2;
import f3.s_2;

/**
 * Every screen target is a nested subclass. Field-less targets are compared by type. FilePicker,
 * LegalDocument and Preview are compared by their fields, so every destination can serve as a
 * value key.
 */
public abstract class Destination {

    /**
     * This and the other field-less destinations follow one pattern: a shared INSTANCE, equality
     * by type, and a fixed hash constant.
     */
    public static final class AccountDestination extends Destination {
        /**
         * The constructor stays public, so further instances can exist. They still equal INSTANCE
         * because equals checks the type, not identity.
         */
        public static final AccountDestination INSTANCE = new AccountDestination();

        public AccountDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof AccountDestination);
        }

        /**
         * A constant keeps every instance of this type in the same hash bucket, which matches the
         * type-only equals.
         */
        public int hashCode() {
            return 385746767;
        }

        public String toString() {
            return "Account";
        }
    }

    public static final class AppRecommendationsDestination extends Destination {
        public static final AppRecommendationsDestination INSTANCE = new AppRecommendationsDestination();

        public AppRecommendationsDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof AppRecommendationsDestination);
        }

        public int hashCode() {
            return 893430039;
        }

        public String toString() {
            return "AppRecommendations";
        }
    }

    public static final class AppearanceSettingsDestination extends Destination {
        public static final AppearanceSettingsDestination INSTANCE = new AppearanceSettingsDestination();

        public AppearanceSettingsDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof AppearanceSettingsDestination);
        }

        public int hashCode() {
            return 1369543237;
        }

        public String toString() {
            return "AppearanceSettings";
        }
    }

    public static final class AudioOnlyDestination extends Destination {
        public static final AudioOnlyDestination INSTANCE = new AudioOnlyDestination();

        public AudioOnlyDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof AudioOnlyDestination);
        }

        public int hashCode() {
            return -944434876;
        }

        public String toString() {
            return "AudioOnly";
        }
    }

    public static final class BatchConvertDestination extends Destination {
        public static final BatchConvertDestination INSTANCE = new BatchConvertDestination();

        public BatchConvertDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof BatchConvertDestination);
        }

        public int hashCode() {
            return 145920311;
        }

        public String toString() {
            return "BatchConvert";
        }
    }

    public static final class DebugDestination extends Destination {
        public static final DebugDestination INSTANCE = new DebugDestination();

        public DebugDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof DebugDestination);
        }

        public int hashCode() {
            return -667159563;
        }

        public String toString() {
            return "Debug";
        }
    }

    public static final class FeedbackDestination extends Destination {
        public static final FeedbackDestination INSTANCE = new FeedbackDestination();

        public FeedbackDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof FeedbackDestination);
        }

        public int hashCode() {
            return 1018892963;
        }

        public String toString() {
            return "Feedback";
        }
    }

    public static final class FeedbackHistoryDestination extends Destination {
        public static final FeedbackHistoryDestination INSTANCE = new FeedbackHistoryDestination();

        public FeedbackHistoryDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof FeedbackHistoryDestination);
        }

        public int hashCode() {
            return -1629176719;
        }

        public String toString() {
            return "FeedbackHistory";
        }
    }

    /**
     * There is one destination per picker mode, and two pickers are equal exactly when isForVideo
     * matches.
     */
    public static final class FilePickerDestination extends Destination {
        public final boolean isForVideo;

        public FilePickerDestination(boolean isForVideo) {
            super(null);
            this.isForVideo = isForVideo;
        }

        public final boolean isForVideo() {
            return this.isForVideo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof FilePickerDestination) && this.isForVideo == ((FilePickerDestination) other).isForVideo;
        }

        public int hashCode() {
            // This yields 1231 for true and 1237 for false, so the two modes hash differently.
            return Boolean.hashCode(this.isForVideo);
        }

        public String toString() {
            return "FilePicker(isForVideo=" + this.isForVideo + ")";
        }
    }

    public static final class FunctionSettingsDestination extends Destination {
        public static final FunctionSettingsDestination INSTANCE = new FunctionSettingsDestination();

        public FunctionSettingsDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof FunctionSettingsDestination);
        }

        public int hashCode() {
            return -463837895;
        }

        public String toString() {
            return "FunctionSettings";
        }
    }

    public static final class HomeDestination extends Destination {
        public static final HomeDestination INSTANCE = new HomeDestination();

        public HomeDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof HomeDestination);
        }

        public int hashCode() {
            return 1641175805;
        }

        public String toString() {
            return "Home";
        }
    }

    public static final class InviteDestination extends Destination {
        public static final InviteDestination INSTANCE = new InviteDestination();

        public InviteDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof InviteDestination);
        }

        public int hashCode() {
            return 944932263;
        }

        public String toString() {
            return "Invite";
        }
    }

    /**
     * Two documents are equal only when both title and fileName match.
     */
    public static final class LegalDocumentDestination extends Destination {
        public final String fileName;

        public final String title;

        public LegalDocumentDestination(String title, String fileName) {
            super(null);
            s_2.f(title, "title");
            s_2.f(fileName, "fileName");
            this.title = title;
            this.fileName = fileName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LegalDocumentDestination)) {
                return false;
            }
            LegalDocumentDestination legalDocumentDestination = (LegalDocumentDestination) other;
            return s_2.b(this.title, legalDocumentDestination.title) && s_2.b(this.fileName, legalDocumentDestination.fileName);
        }

        /**
         * Field order matters here. With title "a" (hash 97) and fileName "b" (hash 98) this gives
         * 97 * 31 + 98 = 3105. Swapping the two fields gives 98 * 31 + 97 = 3135.
         */
        public int hashCode() {
            return (this.title.hashCode() * 31) + this.fileName.hashCode();
        }

        public String toString() {
            return "LegalDocument(title=" + this.title + ", fileName=" + this.fileName + ")";
        }
    }

    public static final class LegalInfoDestination extends Destination {
        public static final LegalInfoDestination INSTANCE = new LegalInfoDestination();

        public LegalInfoDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof LegalInfoDestination);
        }

        public int hashCode() {
            return 963769257;
        }

        public String toString() {
            return "LegalInfo";
        }
    }

    public static final class ManagePendingDestination extends Destination {
        public static final ManagePendingDestination INSTANCE = new ManagePendingDestination();

        public ManagePendingDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof ManagePendingDestination);
        }

        public int hashCode() {
            return -1488505836;
        }

        public String toString() {
            return "ManagePending";
        }
    }

    public static final class MergeAvDestination extends Destination {
        public static final MergeAvDestination INSTANCE = new MergeAvDestination();

        public MergeAvDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof MergeAvDestination);
        }

        public int hashCode() {
            return -1778254929;
        }

        public String toString() {
            return "MergeAv";
        }
    }

    public static final class NameFormatDestination extends Destination {
        public static final NameFormatDestination INSTANCE = new NameFormatDestination();

        public NameFormatDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof NameFormatDestination);
        }

        public int hashCode() {
            return -1871781376;
        }

        public String toString() {
            return "NameFormat";
        }
    }

    /**
     * Equality and hash rest on fileId alone, so previews of the same file id compare equal.
     */
    public static final class PreviewDestination extends Destination {
        public final String fileId;

        public PreviewDestination(String fileId) {
            super(null);
            s_2.f(fileId, "fileId");
            this.fileId = fileId;
        }

        public final String getFileId() {
            return this.fileId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof PreviewDestination) && s_2.b(this.fileId, ((PreviewDestination) other).fileId);
        }

        public int hashCode() {
            return this.fileId.hashCode();
        }

        public String toString() {
            return "Preview(fileId=" + this.fileId + ")";
        }
    }

    public static final class VideoOnlyDestination extends Destination {
        public static final VideoOnlyDestination INSTANCE = new VideoOnlyDestination();

        public VideoOnlyDestination() {
            super(null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof VideoOnlyDestination);
        }

        public int hashCode() {
            return 200322921;
        }

        public String toString() {
            return "VideoOnly";
        }
    }

    public Destination() {
    }

    /**
     * The marker argument is ignored. Every subclass passes null here and ends in the no-argument
     * constructor.
     */
    public Destination(k_2 marker) {
        this();
    }
}
