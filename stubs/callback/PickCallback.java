package callback;

import java.util.List;

import model.FileGroup;

/**
 * Stand-in for the MultiTypeFilePicker library's FilterResultCallback, under the name
 * JustPermissionActivity uses (the library is not on Maven Central): receives the found files by
 * folder.
 */
public interface PickCallback<T> {
    void onPicked(List<FileGroup<T>> groups);
}
