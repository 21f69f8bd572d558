/*
 * Gives each namespace its own directory under a shared root and offers simple file operations
 * inside it. The root is a static field that Companion.initBootstrap or setBootstrapDir must set
 * before any instance is built; otherwise the constructor throws. writeAtomic writes a sibling
 * ".tmp" file, syncs it, renames it over the target and then fsyncs the directory. Failures there
 * come back as false rather than exceptions. The other operations use plain java.io.File calls and
 * report problems through their return values or by throwing.
 */
package app.crash;

import kotlin.Unit;

import android.system.Os;
import android.system.OsConstants;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class CrashSpool {
    /**
     * Static and shared by every instance; it stays null until the bootstrap call, and only the
     * constructor reads it.
     */
    public static File bootstrapDir;
    public static final Companion Companion = new Companion(null);
    public final File dir;

    public CrashSpool(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        File parent = bootstrapDir;
        if (parent == null) {
            throw new IllegalStateException("crash bootstrap missing");
        }
        // The namespace is appended unchanged to the path, so any separators in it create deeper
        // directories; CrashStore passes a hex string.
        File dirParent = new File(parent, "fire-crash/" + namespace);
        // An existing directory is reused; otherwise mkdirs must succeed, or construction fails.
        if (!dirParent.isDirectory() && !dirParent.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        this.dir = dirParent;
    }

    public static final void setBootstrapDir(File dir) {
        bootstrapDir = dir;
    }

    /**
     * Returns true when the file is already absent or was deleted, and false only when it exists
     * and cannot be deleted.
     */
    public final boolean remove(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(this.dir, name);
        return !file.exists() || file.delete();
    }

    /**
     * File.list returns null when the directory is missing or cannot be read, and that case
     * throws. The names include every entry, such as counter files and ".tmp" leftovers.
     */
    public final List<String> list() {
        String[] names = this.dir.list();
        if (names != null) {
            List list = ArraysKt.toList(names);
            if (list != null) {
                return list;
            }
        }
        throw new IllegalStateException("crash spool unreadable");
    }

    /**
     * Returns null when the name is missing or is a directory; otherwise it decodes the whole file
     * as UTF-8, and read errors propagate as IOException.
     */
    public final String read(String name) throws IOException {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(this.dir, name);
        if (!file.isFile()) {
            file = null;
        }
        if (file != null) {
            return FilesKt.readText(file, Charsets.UTF_8);
        }
        return null;
    }

    /**
     * File.length returns 0 for a missing file, so callers cannot tell a missing file from an
     * empty one; CrashStore treats 0 as "no record yet".
     */
    public final long size(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new File(this.dir, name).length();
    }

    /**
     * Returns true only after the data is synced, the rename succeeds and the directory is
     * fsynced; any Throwable along the way, including an open failure, yields false.
     */
    public final boolean writeAtomic(String name, String content) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(content, "content");
        Object result;
        written: {
            Throwable failure;
            failed: {
                File target;
                File temporary;
                FileOutputStream output;
                try {
                    target = new File(this.dir, name);
                    // The temporary file sits in the same directory as the target, so renameTo
                    // moves it within that directory.
                    temporary = new File(this.dir, name + ".tmp");
                    // Opening the stream truncates any earlier temporary file with the same name.
                    output = new FileOutputStream(temporary);
                } catch (Throwable exception) {
                    failure = exception;
                    break failed;
                }
                try {
                    byte[] bytes = content.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    output.write(bytes);
                    output.flush();
                    // Forcing the bytes to storage before the rename keeps the target name from
                    // pointing at data that was never synced.
                    output.getFD().sync();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable exception) {
                    try {
                        throw exception;
                    } catch (Throwable rethrown) {
                        try {
                            // Closes the stream, adding any close error to the original exception
                            // as suppressed, then rethrows the original so it becomes the recorded
                            // failure.
                            CloseableKt.closeFinally(output, exception);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                try {
                    // The stream must be closed before the rename, so the renamed file holds all
                    // the written bytes.
                    CloseableKt.closeFinally(output, null);
                    // A failed rename throws into the catch below and turns into false.
                    if (!temporary.renameTo(target)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Sync the directory so the rename itself is durable.
                    FileDescriptor descriptor = Os.open(this.dir.getPath(), OsConstants.O_RDONLY, 0);
                    try {
                        Os.fsync(descriptor);
                    } finally {
                        Os.close(descriptor);
                    }
                    result = Boolean.TRUE;
                    break written;
                } catch (Throwable exception) {
                    failure = exception;
                }
            }
            result = failure;
        }
        Boolean fallback = Boolean.FALSE;
        // result holds either Boolean.TRUE or the Throwable that was captured; a Throwable maps to
        // false.
        return (Boolean) (result instanceof Throwable ? fallback : result);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets the shared root that every later CrashSpool constructor resolves its namespace
         * directory under.
         */
        public final void initBootstrap(File filesDir) {
            Intrinsics.checkNotNullParameter(filesDir, "filesDir");
            CrashSpool.setBootstrapDir(filesDir);
        }

        public Companion() {
        }
    }
}
