package app.crash;

import Q2.Result;
import Q2.Unit;

import android.system.Os;
import android.system.OsConstants;

import f3.DefaultConstructorMarker;
import f3.Intrinsics;

import n3.Charsets;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Flat directory of small files under the bootstrap directory at fire-crash/<namespace>.
 */
public final class CrashSpool {
    public static File bootstrapDir;
    public static final Companion Companion = new Companion(null);
    public final File dir;

    /**
     * Throws IllegalStateException if initBootstrap has not run or the directory cannot be
     * created.
     */
    public CrashSpool(String namespace) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        File parent = bootstrapDir;
        if (parent == null) {
            throw new IllegalStateException("crash bootstrap missing");
        }
        File dirParent = new File(parent, "fire-crash/" + namespace);
        if (!dirParent.isDirectory() && !dirParent.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        this.dir = dirParent;
    }

    public static final void setBootstrapDir(File dir) {
        bootstrapDir = dir;
    }

    /**
     * Returns true whenever the file is absent afterwards, including when it never existed.
     */
    public final boolean remove(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(this.dir, name);
        return !file.exists() || file.delete();
    }

    /**
     * Throws rather than returning an empty list, so an unlistable directory is never mistaken for
     * an empty spool.
     */
    public final List list() {
        String[] names = this.dir.list();
        if (names != null) {
            List list = R2.o_2.n0(names);
            if (list != null) {
                return list;
            }
        }
        throw new IllegalStateException("crash spool unreadable");
    }

    /**
     * Returns null for a missing name or one that is not a regular file.
     */
    public final String read(String name) throws IOException {
        Intrinsics.checkNotNullParameter(name, "name");
        File file = new File(this.dir, name);
        if (!file.isFile()) {
            file = null;
        }
        if (file != null) {
            return b3.k_2.e(file, null, 1, null);
        }
        return null;
    }

    /**
     * A missing file reports length 0.
     */
    public final long size(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new File(this.dir, name).length();
    }

    /**
     * Writes name.tmp, syncs it and renames it over name, so readers see either the old or the new
     * full content. Every failure returns false.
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
                    Result.Companion companion = Result.Companion;
                    target = new File(this.dir, name);
                    temporary = new File(this.dir, name + ".tmp");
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
                    // The data must be on disk before the rename exposes it under the target name.
                    output.getFD().sync();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable exception) {
                    try {
                        throw exception;
                    } catch (Throwable rethrown) {
                        try {
                            // Closes the stream with the write error attached, then reports that
                            // error as the failure.
                            b3.c_2.a(output, exception);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                try {
                    b3.c_2.a(output, null);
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
                    result = Result.b(Boolean.TRUE);
                    break written;
                } catch (Throwable exception) {
                    failure = exception;
                }
            }
            Result.Companion companion = Result.Companion;
            result = Result.b(Q2.o_2.a(failure));
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (Result.g(result) ? fallback : result);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void initBootstrap(File filesDir) {
            Intrinsics.checkNotNullParameter(filesDir, "filesDir");
            CrashSpool.setBootstrapDir(filesDir);
        }

        public Companion() {
        }
    }
}
