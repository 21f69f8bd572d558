package app.m4s;

import app.ffmpeg.MediaInfo2;

import java.util.List;

/**
 * Persists probe results. The lists are untyped, so callers and implementations must agree on
 * element types.
 */
public interface MediaProbeStore {
    void retainEntries(List paths);

    MediaInfo2 probe(SelectedFile file);

    List loadEntries();

    void replaceEntries(List entries);

    void saveEntries(List entries);
}
