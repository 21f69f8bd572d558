/*
 * Shows three sample file names for a video, a gif and an audio file, built from a NameFormatInfo
 * so the effect of the settings is visible. updatePreview gets the formatted start of the name
 * from NameFormatManager and picks three numbers spaced by the step. buildPreviewSpan then
 * assembles each sample from prefix, separator, remaining text, number, edit type and extension,
 * giving each piece its own color. splitPrefix and stripPrefix pull the prefix out of the
 * formatted text so it can be colored on its own.
 */
package com.drarinex.apprecommend.name.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.name.NameFormatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import naming.NameFormatManager;
import settings.AdSettings;

public class NameFormatPreviewView extends LinearLayout {
    private LinearLayout containerLayout;
    /**
     * Filled in the order video, gif, audio; that order must match the editType and extAry indices
     * in updatePreview.
     */
    private List<TextView> textViews = new ArrayList<>();

    public NameFormatPreviewView(Context context) {
        super(context);
        initViews();
    }

    public NameFormatPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NameFormatPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.name_format_preview, this, true);
        containerLayout = findViewById(R.id.preview_container);

        textViews.add(findViewById(R.id.preview_video));
        textViews.add(findViewById(R.id.preview_gif));
        textViews.add(findViewById(R.id.preview_audio));
    }

    public void updatePreview(NameFormatInfo nameFormatInfo) {
        if (nameFormatInfo == null) {
            return;
        }

        String timePrefix = NameFormatManager.getInstance().formatName(nameFormatInfo);

        int currentNum = nameFormatInfo.currentNum;
        // If three steps past the start would exceed 80, the samples restart at 1. For example,
        // currentNum 75 and stepNum 2 give 81, so the samples show 1, 3 and 5, while currentNum 10
        // and step 2 show 10, 12 and 14.
        int maxNum = currentNum + 3 * nameFormatInfo.stepNum;
        if (maxNum > 80) {
            currentNum = 1;
        }

        String[] editType = new String[]{"video", "gif", "audio"};
        String[] extAry = new String[]{".mp4", ".gif", ".mp3"};

        for (int i = 0; i < 3; i++) {
            // Sample i uses currentNum plus i steps.
            SpannableStringBuilder builder = buildPreviewSpan(timePrefix, nameFormatInfo, currentNum + i * nameFormatInfo.stepNum, editType[i], extAry[i]);
            textViews.get(i).setText(builder);
        }
    }

    private SpannableStringBuilder buildPreviewSpan(String timePrefix, NameFormatInfo nameFormatInfo, int currentNum, String editType, String ext) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 名称前缀
        String[] prefixStrAry = splitPrefix(timePrefix, nameFormatInfo);
        if (!TextUtils.isEmpty(prefixStrAry[0])) {
            builder.append(prefixStrAry[0]);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_prefix));
            // The span starts at the builder length minus the piece just appended, so the color
            // covers exactly that piece, and EXCLUSIVE_EXCLUSIVE keeps it from spreading onto text
            // appended later.
            builder.setSpan(foregroundColorSpan, builder.length() -  prefixStrAry[0].length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The separator piece is always split, so it is colored even when the prefix piece is
        // empty.
        if (!TextUtils.isEmpty(prefixStrAry[1])) {
            builder.append(prefixStrAry[1]);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_split));
            builder.setSpan(foregroundColorSpan, builder.length() -  prefixStrAry[1].length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(prefixStrAry[2])) {
            builder.append(prefixStrAry[2]);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_name));
            builder.setSpan(foregroundColorSpan, builder.length() -  prefixStrAry[2].length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 唯一标记
        if (nameFormatInfo.isShowNum()) {
            // Zero-pads to countNum digits: countNum 3, number 7 and split "_" give "_007"; a
            // number wider than countNum is printed in full.
            String numStr = nameFormatInfo.split + String.format("%0" + nameFormatInfo.countNum + "d", currentNum);
            builder.append(numStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_num));
            builder.setSpan(foregroundColorSpan, builder.length() - numStr.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 编辑类型
        if (nameFormatInfo.isShowEditType) {
            // With split "_" and type "video" this piece is "_g_video"; the extension follows in
            // its own color.
            String typeStr = nameFormatInfo.split + "g" + nameFormatInfo.split + editType;
            builder.append(typeStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_edit_type));
            builder.setSpan(foregroundColorSpan, builder.length() - typeStr.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(ext);
            foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_ext));
            builder.setSpan(foregroundColorSpan, builder.length() - ext.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 扩展名
            builder.append(ext);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.preview_ext));
            builder.setSpan(foregroundColorSpan, builder.length() - ext.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    private String[] splitPrefix(String timePrefix, NameFormatInfo nameFormatInfo) {
        // An empty prefix, or one equal to the stored default, shows the stored default as the
        // prefix piece, but only if the formatted text starts with it; otherwise the prefix piece
        // is empty. A custom prefix is shown as given.
        if (TextUtils.isEmpty(nameFormatInfo.prefix) || nameFormatInfo.prefix.equals(AdSettings.getNamePrefix())) {
            String prefix = AdSettings.getNamePrefix();
            if (timePrefix.startsWith(prefix)) {
                return new String[] {prefix, nameFormatInfo.split, stripPrefix(timePrefix,nameFormatInfo)};
            }
            return new String[] {"", nameFormatInfo.split, stripPrefix(timePrefix,nameFormatInfo)};
        }
        return new String[] {nameFormatInfo.prefix, nameFormatInfo.split, stripPrefix(timePrefix,nameFormatInfo)};
    }

    private String stripPrefix(String timePrefix, NameFormatInfo nameFormatInfo) {
        if(!TextUtils.isEmpty(nameFormatInfo.prefix)) {
            // Removes the first literal occurrence of prefix plus split, wherever it is.
            // Pattern.quote keeps characters such as "." or "(" in the prefix from being read as
            // regex. For example, prefix "cut" with split "_" turns "cut_abc" into "abc".
            return timePrefix.replaceFirst(Pattern.quote(nameFormatInfo.prefix + nameFormatInfo.split), "");
        }

        return timePrefix;
    }
}
