package com.drarinex.m4s2mp4.module.operation.base;

/**
 * What an operation button shows (icon, label, view id) and how its clicks are reported (type and
 * subType).
 */
public class OperationInfo {
    public int iconRes;
    public String text;
    public int viewId;
    public int type;
    public int subType;
}
