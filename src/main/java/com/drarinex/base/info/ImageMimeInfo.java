/*
 * Holds an image path with its named and detected file and MIME types; isCorrect defaults to true.
 */
package com.drarinex.base.info;

public class ImageMimeInfo {
    public String path;
    public String curFileName;
    public String curFileType;
    public String realFileType;
    public String realMimeType;
    public boolean isCorrect;

    public ImageMimeInfo() {
        isCorrect = true;
    }
}
