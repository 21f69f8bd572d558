/*
 * Defines the contract for a store of media probe results: probe a file, and load, save, replace
 * or retain the stored entries.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;

import java.util.List;

public interface MediaProbeStore {
    void retainEntries(List paths);

    ProbedMediaInfo probe(SelectedFile file);

    List loadEntries();

    void replaceEntries(List entries);

    void saveEntries(List entries);
}
