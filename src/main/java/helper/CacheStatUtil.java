package helper;

import com.drarinex.apprecommend.name.NameFormatInfo;

import java.util.Locale;

import naming.NameFormatManager;

/**
 * Output names and sizes as the legacy screens show them.
 */
public class CacheStatUtil {

    /** The next output name in the user's format, with the edit type and extension. */
    public static String buildName(String editType, String ext) {
        NameFormatInfo info = NameFormatManager.getInstance().getNameFormatInfo();
        StringBuilder name = new StringBuilder(NameFormatManager.getInstance().formatName(info));
        if (info.isShowNum()) {
            name.append(info.split).append(info.currentNum);
        }
        if (info.isShowEditType && editType != null && !editType.isEmpty()) {
            name.append(info.split).append(editType);
        }
        return name.append(ext).toString();
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }
}
