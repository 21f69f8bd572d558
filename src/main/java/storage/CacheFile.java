/*
 * A FileStore over the given file that adds no behaviour of its own.
 */
package storage;

import java.io.File;

import files.FileStore;

public class CacheFile extends FileStore {
    public CacheFile(File file) {
        super(file);
    }
}
