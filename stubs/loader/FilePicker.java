package loader;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import callback.PickCallback;
import model.FileGroup;

/**
 * Stand-in for the MultiTypeFilePicker library's FileFilter, under the name JustPermissionActivity
 * uses (the library is not on Maven Central): reads the files of MediaStore's external volume
 * whose names end with one of the suffixes (all files when there are none), groups them by
 * folder and hands the groups to the callback. The library loads through a LoaderManager with
 * loaderId; here the query runs at once.
 */
public final class FilePicker {
    private FilePicker() {
    }

    public static void loadFiles(Activity activity, PickCallback<NormalFile> callback, String[] suffixes, int loaderId) {
        Map<String, FileGroup<NormalFile>> groups = new LinkedHashMap<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !matches(path, suffixes)) {
                    continue;
                }
                File file = new File(path);
                String folder = file.getParent() == null ? "" : file.getParent();
                FileGroup<NormalFile> group = groups.get(folder);
                if (group == null) {
                    group = new FileGroup<>();
                    groups.put(folder, group);
                }
                group.getFiles().add(new NormalFile(path, file.getName(), cursor.getLong(1)));
            }
        }
        callback.onPicked(new ArrayList<>(groups.values()));
    }

    private static boolean matches(String path, String[] suffixes) {
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (suffix != null && lower.endsWith(suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
