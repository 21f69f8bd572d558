/*
 * Immutable state for a file picker. It holds the file list and five flags: video mode, loading,
 * refreshing, refresh failed and permission needed. equals and hashCode cover all six fields. New
 * states come from copy. copy$default uses a bit mask to keep selected fields from the current
 * instance. The default-argument constructor can default only the four status flags; the file list
 * and video flag must always be given.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilePickerState {
    /**
     * Fields are declared alphabetically, but every constructor and copy takes them in the order
     * files, isForVideo, isLoading, isRefreshing, refreshFailed, needsPermission.
     */
    public final List files;
    public final boolean isForVideo;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean needsPermission;
    public final boolean refreshFailed;

    /**
     * Mask bits follow the parameter order: 1 files, 2 isForVideo, 4 isLoading, 8 isRefreshing, 16
     * refreshFailed, 32 needsPermission. A set bit keeps the existing field. Mask 63 returns a
     * state equal to this one; mask 55 (all but 8) changes only isRefreshing.
     */
    public static FilePickerState copy$default(FilePickerState filePickerState, List files, boolean isForVideo, boolean isLoading, boolean isRefreshing, boolean refreshFailed, boolean needsPermission, int mask, Object obj) {
        if ((mask & 1) != 0) {
            files = filePickerState.files;
        }
        if ((mask & 2) != 0) {
            isForVideo = filePickerState.isForVideo;
        }
        if ((mask & 4) != 0) {
            isLoading = filePickerState.isLoading;
        }
        if ((mask & 8) != 0) {
            isRefreshing = filePickerState.isRefreshing;
        }
        if ((mask & 16) != 0) {
            refreshFailed = filePickerState.refreshFailed;
        }
        if ((mask & 32) != 0) {
            needsPermission = filePickerState.needsPermission;
        }
        return filePickerState.copy(files, isForVideo, isLoading, isRefreshing, refreshFailed, needsPermission);
    }

    public final FilePickerState copy(List files, boolean isForVideo, boolean isLoading, boolean isRefreshing, boolean refreshFailed, boolean needsPermission) {
        // A null file list throws before the new state is built.
        Intrinsics.checkNotNullParameter(files, "files");
        return new FilePickerState(files, isForVideo, isLoading, isRefreshing, refreshFailed, needsPermission);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePickerState)) {
            return false;
        }
        FilePickerState filePickerState = (FilePickerState) obj;
        // The file lists match when their elements are equal, not only when they are the same
        // object.
        if (!Intrinsics.areEqual(this.files, filePickerState.files)) {
            return false;
        }
        if (this.isForVideo != filePickerState.isForVideo) {
            return false;
        }
        if (this.isLoading != filePickerState.isLoading) {
            return false;
        }
        if (this.isRefreshing != filePickerState.isRefreshing) {
            return false;
        }
        if (this.refreshFailed != filePickerState.refreshFailed) {
            return false;
        }
        return this.needsPermission == filePickerState.needsPermission;
    }

    @Override
    public int hashCode() {
        // Combines the six fields with multiplier 31, in the same order as equals checks them.
        return (((((((((this.files.hashCode() * 31) + Boolean.hashCode(this.isForVideo)) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.refreshFailed)) * 31) + Boolean.hashCode(this.needsPermission);
    }

    @Override
    public String toString() {
        List files = this.files;
        boolean isForVideo = this.isForVideo;
        boolean isLoading = this.isLoading;
        boolean isRefreshing = this.isRefreshing;
        boolean refreshFailed = this.refreshFailed;
        boolean needsPermission = this.needsPermission;
        return "FilePickerState(files=" + files + ", isForVideo=" + isForVideo + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing + ", refreshFailed=" + refreshFailed + ", needsPermission=" + needsPermission + ")";
    }

    /**
     * The file list is kept by reference, as passed.
     */
    public FilePickerState(List files, boolean isForVideo, boolean isLoading, boolean isRefreshing, boolean refreshFailed, boolean needsPermission) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
        this.isForVideo = isForVideo;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.refreshFailed = refreshFailed;
        this.needsPermission = needsPermission;
    }

    public FilePickerState(List files, boolean isForVideo, boolean isLoading, boolean isRefreshing, boolean refreshFailed, boolean needsPermission, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8, 16 and 32 are honoured here, and each one defaults its flag to false.
        // Bits 1 and 2 have no effect, so files and isForVideo always come from the arguments. For
        // example, mask 60 takes both of those from the arguments and sets every other flag to
        // false.
        this(files, isForVideo, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : isRefreshing, (mask & 16) != 0 ? false : refreshFailed, (mask & 32) != 0 ? false : needsPermission);
    }

    public final List getFiles() {
        return this.files;
    }

    public final boolean isForVideo() {
        return this.isForVideo;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final boolean getRefreshFailed() {
        return this.refreshFailed;
    }

    public final boolean getNeedsPermission() {
        return this.needsPermission;
    }
}
