package naming;

import com.drarinex.apprecommend.name.NameFormatInfo;
import com.drarinex.common.storage.SharedPrefsHelper;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The output file-name format the user set on the name format page, and names built from it:
 * prefix, split, then the time in the format's pattern.
 */
public class NameFormatManager {

    private static final String KEY = "APP_NAME_FORMAT_INFO";
    private static final NameFormatManager INSTANCE = new NameFormatManager();

    private final Gson gson = new Gson();

    public static NameFormatManager getInstance() {
        return INSTANCE;
    }

    public NameFormatInfo getNameFormatInfo() {
        String json = SharedPrefsHelper.getInstance().getString(KEY, "");
        NameFormatInfo info = json.isEmpty() ? null : gson.fromJson(json, NameFormatInfo.class);
        return info == null ? new NameFormatInfo() : info;
    }

    public void saveNameFormatInfo(NameFormatInfo info) {
        SharedPrefsHelper.getInstance().putString(KEY, gson.toJson(info));
    }

    public String formatName(NameFormatInfo info) {
        String time = new SimpleDateFormat(info.timeFormat + info.getSSS(), Locale.US).format(new Date());
        return info.prefix + info.split + time;
    }
}
