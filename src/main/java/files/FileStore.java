package files;

import java.io.File;

/**
 * The file-backed store that storage.CacheFile extends: it holds the file it was made on.
 */
public class FileStore {
    protected final File file;

    public FileStore(File file) {
        this.file = file;
    }
}
