/*
 * Models the four states of one conversion: idle, converting with a progress value and an
 * estimated number of seconds, succeeded with an output path and name, and failed with a message.
 * Each class is immutable, with equals and hashCode over all its fields, so two states built from
 * the same values compare equal. AudioOnlyScreen branches on the concrete class and throws for any
 * value that is none of these four.
 */
package com.talretix.m4s2mp4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members; it serves only as the common type of the four nested classes.
 */
public interface ConvertState {
    /**
     * 闲置状态
     */
    final class Idle implements ConvertState {
        /**
         * Shared instance; equals still accepts any other Idle object, since Idle has no fields.
         */
        public static final ConvertState.Idle INSTANCE = new ConvertState.Idle();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConvertState.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals because all Idle objects are equal.
            return -699447022;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    /**
     * 转换中
     * progress 进度
     * estimatedSeconds 预估秒数
     */
    final class Converting implements ConvertState {
        public final float progress;
        public final int estimatedSeconds;

        public Converting(float progress, int estimatedSeconds) {
            this.progress = progress;
            this.estimatedSeconds = estimatedSeconds;
        }

        public final int getEstimatedSeconds() {
            return estimatedSeconds;
        }

        public final float getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConvertState.Converting)) {
                return false;
            }
            ConvertState.Converting other = (ConvertState.Converting) o;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(progress, other.progress) != 0) {
                return false;
            }
            return estimatedSeconds == other.estimatedSeconds;
        }

        @Override
        public int hashCode() {
            // Combines the fields as hash(progress) * 31 + seconds; for example, progress 0f has
            // bit pattern 0, so with 12 seconds the hash is 12.
            return Float.hashCode(progress) * 31 + Integer.hashCode(estimatedSeconds);
        }

        @Override
        public String toString() {
            return "Converting(progress=" + progress + ", estimatedSeconds=" + estimatedSeconds + ")";
        }
    }

    /**
     * 转换成功
     * outputPath 输出文件路径
     * outputName 输出文件名称
     */
    final class Success implements ConvertState {
        public final String outputPath;
        public final String outputName;

        public Success(String outputPath, String outputName) {
            // Null path or name is rejected at construction, so equals and hashCode can call into
            // both fields without a null check.
            Intrinsics.checkNotNullParameter(outputPath, "outputPath");
            Intrinsics.checkNotNullParameter(outputName, "outputName");
            this.outputPath = outputPath;
            this.outputName = outputName;
        }

        public final String getOutputName() {
            return outputName;
        }

        public final String getOutputPath() {
            return outputPath;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConvertState.Success)) {
                return false;
            }
            ConvertState.Success other = (ConvertState.Success) o;
            if (!Intrinsics.areEqual(outputPath, other.outputPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(outputName, other.outputName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: with a path hash of 1 and a name hash of 2, the result is 1 * 31 + 2 = 33.
            return outputPath.hashCode() * 31 + outputName.hashCode();
        }

        @Override
        public String toString() {
            return "Success(outputPath=" + outputPath + ", outputName=" + outputName + ")";
        }
    }

    /**
     * 转换失败
     * message 错误信息
     */
    final class Failed implements ConvertState {
        public final String message;

        public Failed(String message) {
            // A null message is rejected here, which lets hashCode and ConvertFailedCard rely on a
            // non-null string.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConvertState.Failed)) {
                return false;
            }
            ConvertState.Failed other = (ConvertState.Failed) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(message=" + message + ")";
        }
    }
}
