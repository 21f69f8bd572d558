package com.lansosdk.videoeditor;

/**
 * Stand-in for the LanSoEditor SDK's progress callback, which can't run here: the vendor SDK ships
 * only native Android libraries. {@link VideoEditor} calls it with the progress in percent.
 */
public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}
