/*
 * Models the states of a scan as a closed set of value objects. Idle, NeedPermission and Scanning
 * are stateless shared instances, Done carries the found files and an indexing flag, and Error
 * wraps a ScanError. Each implementation defines equals, hashCode and toString by kind and
 * content. Two states therefore compare equal when they are the same kind and hold equal data, so
 * a new state can be checked against the previous one by value.
 */
package com.talretix.m4s2mp4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ScanState {

    /// 初始状态
    final class Idle implements ScanState {

        /**
         * Shared instance. Because equals accepts any Idle, a second instance built elsewhere
         * still compares equal to this one.
         */
        public static final Idle INSTANCE = new Idle();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, because all Idle objects are equal to each other; this keeps hashCode
            // consistent with equals.
            return -388804480;
        }

        @Override
        public String toString() {
            return "Idle";
        }

    }

    /// 等待权限授权
    final class NeedPermission implements ScanState {

        /**
         * Same pattern as Idle: a shared instance, equality by type only, and a fixed hash.
         */
        public static final NeedPermission INSTANCE = new NeedPermission();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NeedPermission)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 207098033;
        }

        @Override
        public String toString() {
            return "NeedPermission";
        }

    }

    /// 正在扫描
    final class Scanning implements ScanState {

        public static final Scanning INSTANCE = new Scanning();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Scanning)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2106176349;
        }

        @Override
        public String toString() {
            return "Scanning";
        }

    }

    /// 扫描完成；[isIndexing] 表示是否仍在建立索引
    final class Done implements ScanState {

        /**
         * Stored as the reference passed in. The constructor rejects null, so getFiles never
         * returns null.
         */
        public final List files;
        public final boolean isIndexing;

        public Done(List files, boolean isIndexing) {
            Intrinsics.checkNotNullParameter(files, "files");
            this.files = files;
            this.isIndexing = isIndexing;
        }

        public final List getFiles() {
            return files;
        }

        public final boolean isIndexing() {
            return isIndexing;
        }

        public final Done copy(List list, boolean z) {
            Intrinsics.checkNotNullParameter(list, "files");
            return new Done(list, z);
        }

        /**
         * Fills in defaults by bit mask: bit 1 keeps the current files and bit 2 keeps the current
         * isIndexing. For example, copy$default(d, null, true, 1, null) returns a Done with d's
         * files and isIndexing set to true. obj is not read.
         */
        public static Done copy$default(Done done, List list, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                list = done.files;
            }
            if ((i & 2) != 0) {
                z = done.isIndexing;
            }
            return done.copy(list, z);
        }

        public int hashCode() {
            // Combines both fields so it agrees with equals. An empty list hashes to 1 under the
            // List contract and Boolean.hashCode(true) is 1231, so Done(emptyList, true) gives 1 *
            // 31 + 1231 = 1262.
            return files.hashCode() * 31 + Boolean.hashCode(isIndexing);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Done)) {
                return false;
            }
            Done done = (Done) obj;
            // Null-safe comparison. For standard lists this means equal elements in the same
            // order.
            if (!Intrinsics.areEqual(files, done.files)) {
                return false;
            }
            return isIndexing == done.isIndexing;
        }

        @Override
        public String toString() {
            return "Done(files=" + files + ", isIndexing=" + isIndexing + ")";
        }

    }

    /// 扫描出错；[error] 为错误信息
    final class Error implements ScanState {

        /**
         * Never null, because the constructor checks it; this is why hashCode can call
         * error.hashCode() directly.
         */
        public final ScanError error;

        public Error(ScanError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final ScanError getError() {
            return error;
        }

        public int hashCode() {
            return error.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error1 = (Error) obj;
            if (!Intrinsics.areEqual(error, error1.error)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }

    }

}
