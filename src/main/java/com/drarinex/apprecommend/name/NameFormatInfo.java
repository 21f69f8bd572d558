/*
 * Holds the settings for building a file name: prefix, separator, time format, a running number
 * with step and digit count, and whether to add the edit type. The constructor fills in defaults.
 * uniqeTag chooses the unique mark, and the helper methods turn it into flags and a milliseconds
 * pattern.
 */
package com.drarinex.apprecommend.name;

import settings.AdSettings;

public class NameFormatInfo {
    // 前缀
    public String prefix;

    public boolean isCustomPrefix = false;

    // 分割符
    public String split;

    // 时间格式
    public String timeFormat;

    // 时间格式对应的索引
    public int timeFormatIndex;

    // 是否显示编辑类型
    public boolean isShowEditType = true;

    // 唯一标记类型
    // 1:显示序号, 2:显示毫秒, 其他:序号+毫秒
    public String uniqeTag;

    // 当前编号
    public int currentNum = 1;

    // 步长
    public int stepNum = 1;

    // 序号位数
    public int countNum = 1;

    public NameFormatInfo() {
        // Read from AdSettings each time an instance is made, so new instances start from the
        // stored prefix at that moment.
        prefix = AdSettings.getNamePrefix();
        isCustomPrefix = false;
        split = "_";
        timeFormat = "yyyyMMdd_ss";
        timeFormatIndex = 0;
        isShowEditType = true;
        uniqeTag = "1";
        currentNum = 1;
        stepNum = 1;
        countNum = 1;
    }

    public boolean isShowNum() {
        // True for every tag except "2", so "1" and any other value include the number.
        return !"2".equals(uniqeTag);
    }

    public boolean isShowSSS() {
        // True for every tag except "1", so "2" and any other value include milliseconds.
        return !"1".equals(uniqeTag);
    }

    public String getSSS() {
        // Gives an empty string for "1" and "SSS" for any other tag, in step with isShowSSS.
        return "1".equals(uniqeTag) ? "" : "SSS";
    }

    @Override
    public String toString() {
        // timeFormatIndex is not part of this text.
        return "NameFormatInfo{" +
                "prefix='" + prefix + '\'' +
                ", isCustomPrefix=" + isCustomPrefix +
                ", split='" + split + '\'' +
                ", timeFormat='" + timeFormat + '\'' +
                ", isShowEditType=" + isShowEditType +
                ", uniqeTag='" + uniqeTag + '\'' +
                ", currentNum=" + currentNum +
                ", stepNum=" + stepNum +
                ", countNum=" + countNum +
                '}';
    }
}
