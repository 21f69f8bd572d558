/*
 * Localized upload error texts; the two status methods put the given number into the text.
 */
package app.upload;

public interface UploadMessages {
    String getEmptyAttachmentMessage();

    String getMissingInfoMessage();

    String getUnsupportedMediaTypeMessage();

    String uploadFailedMessage(int status);

    String uploadAuthFailedMessage(int status);
}
