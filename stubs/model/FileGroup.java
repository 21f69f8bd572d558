package model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MultiTypeFilePicker library's Directory, under the name JustPermissionActivity
 * uses (the library is not on Maven Central): the files of one folder.
 */
public class FileGroup<T> {
    private final List<T> files = new ArrayList<>();

    public List<T> getFiles() {
        return files;
    }
}
