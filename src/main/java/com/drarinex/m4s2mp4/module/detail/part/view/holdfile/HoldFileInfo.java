/*
 * Holds a pair of file paths, one for video and one for audio.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.holdfile;

public class HoldFileInfo {
    public String videoPath;
    public String audioPath;
}
