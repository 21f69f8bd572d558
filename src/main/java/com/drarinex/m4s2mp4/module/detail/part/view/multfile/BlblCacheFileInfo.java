package com.drarinex.m4s2mp4.module.detail.part.view.multfile;

/**
 * One cached stream found in the bilibili cache: its .m4s file (video or audio), what it is and
 * how long it plays.
 */
public class BlblCacheFileInfo {
    public String videoM4S;
    public String audioM4S;
    public String title;
    public String cover;
    public String type;
    public long size;
    public long duration;
    public long createtime;
    public boolean isCheck;
}
