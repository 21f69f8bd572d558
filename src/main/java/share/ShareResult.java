/*
 * Defines the result events a share flow reports, each an immutable value holding where the flow
 * started and how many content items it involved. The five implementations cover a target click,
 * the panel's prepare step, the panel opening with its content kinds, a handoff ending and a
 * return ending; the last two also carry the target used and a ShareOutcome. ShareResultListener
 * receives them through onResult. Each type's equals and hashCode cover all of its fields, so
 * repeated identical events compare equal.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public interface ShareResult {

    /**
     * 分享入口点击结果。
     *
     * 只记录来源、内容项数量和目标，不承载媒体、正文或 URI 等分享内容。
     *
     * @property itemCount 本次入口涉及的内容项数量
     * @property origin 点击入口来源
     */
    public final class TargetClick implements ShareResult {
        /**
         * Checked for null in the constructor, which is why hashCode can call its hashCode without
         * a guard.
         */
        public final String origin;
        /**
         * No range check, so zero or a negative count is stored as given.
         */
        public final int itemCount;
        public final ShareTarget target;

        public TargetClick(String origin, int itemCount, ShareTarget target) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public String getOrigin() {
            return origin;
        }

        public final ShareTarget getTarget() {
            return target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TargetClick)) {
                return false;
            }
            TargetClick other = (TargetClick) o;
            // Uses a null-tolerant helper, although the constructor has already ruled out null.
            if (!Intrinsics.areEqual(origin, other.origin)) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            // Targets are compared with ==, as in every type in this interface that carries a
            // target.
            return target == other.target;
        }

        @Override
        public int hashCode() {
            // Uses the same field order as equals with multiplier 31, so equal clicks hash alike.
            return (origin.hashCode() * 31 + Integer.hashCode(itemCount)) * 31 + target.hashCode();
        }

        @Override
        public String toString() {
            return "TargetClick(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ")";
        }
    }

    /**
     * Shared by every implementation. Each returns the count passed to its constructor.
     */
    int getItemCount();

    /**
     * 分享链路来源。
     */
    String getOrigin();

    /**
     * 面板 prepare 结果。
     */
    public final class PrepareResult implements ShareResult {
        public final String origin;
        public final int itemCount;
        /**
         * Stored independently of errorCode. Nothing here ties a false success to a non-empty
         * code.
         */
        public final boolean success;
        public final String errorCode;

        /**
         * errorCode must be non-null even for a successful prepare. When it is omitted, the
         * default-argument constructor supplies the empty string.
         */
        public PrepareResult(String origin, int itemCount, boolean success, String errorCode) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.origin = origin;
            this.itemCount = itemCount;
            this.success = success;
            this.errorCode = errorCode;
        }

        public /* synthetic */ PrepareResult(String origin, int itemCount, boolean success, String errorCode, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 8 replaces the error code with an empty string and leaves the other three
            // arguments as passed.
            this(origin, itemCount, success, (i & 8) != 0 ? "" : errorCode);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public String getOrigin() {
            return origin;
        }

        public final String getErrorCode() {
            return errorCode;
        }

        public final boolean isSuccess() {
            return success;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrepareResult)) {
                return false;
            }
            PrepareResult other = (PrepareResult) o;
            if (!Intrinsics.areEqual(origin, other.origin)) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            // A success and a failure with the same origin, count and code are still unequal.
            if (success != other.success) {
                return false;
            }
            if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Four-field hash in equals order. errorCode is never null, so no null branch is
            // needed.
            return ((origin.hashCode() * 31 + Integer.hashCode(itemCount)) * 31 + Boolean.hashCode(success)) * 31 + errorCode.hashCode();
        }

        @Override
        public String toString() {
            return "PrepareResult(origin=" + origin + ", itemCount=" + itemCount + ", success=" + success + ", errorCode=" + errorCode + ")";
        }
    }

    /**
     * 面板打开结果，携带本次内容类型集合。
     */
    public final class PanelOpen implements ShareResult {
        public final String origin;
        public final int itemCount;
        /**
         * Holds the same set instance that was passed in, since this constructor makes no copy.
         * equals and hashCode use the set's own equality.
         */
        public final Set<ContentKind> contentKinds;

        public PanelOpen(String origin, int itemCount, Set contentKinds) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            // The set must be non-null, but an empty set is accepted.
            Intrinsics.checkNotNullParameter(contentKinds, "contentKinds");
            this.origin = origin;
            this.itemCount = itemCount;
            this.contentKinds = contentKinds;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public String getOrigin() {
            return origin;
        }

        public final Set<ContentKind> getContentKinds() {
            return contentKinds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PanelOpen)) {
                return false;
            }
            PanelOpen other = (PanelOpen) o;
            if (!Intrinsics.areEqual(origin, other.origin)) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            if (!Intrinsics.areEqual(contentKinds, other.contentKinds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the set's hashCode, which under the Set contract is the sum of its
            // element hashes, so insertion order does not change it.
            return (origin.hashCode() * 31 + Integer.hashCode(itemCount)) * 31 + contentKinds.hashCode();
        }

        @Override
        public String toString() {
            return "PanelOpen(origin=" + origin + ", itemCount=" + itemCount + ", contentKinds=" + contentKinds + ")";
        }
    }

    /**
     * 面板 handoff 结束结果（成功 / 取消 / 失败）。
     *
     * @property target 实际使用的 handoff 目标。
     * @property outcome handoff 平台返回的 outcome。
     */
    public final class HandoffResult implements ShareResult {
        public final String origin;
        public final int itemCount;
        public final ShareTarget target;
        public final ShareOutcome outcome;

        public HandoffResult(String origin, int itemCount, ShareTarget target, ShareOutcome outcome) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            // A null origin, target or outcome throws before any field is assigned. itemCount is
            // not checked.
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
            this.outcome = outcome;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public String getOrigin() {
            return origin;
        }

        public final ShareOutcome getOutcome() {
            return outcome;
        }

        public final ShareTarget getTarget() {
            return target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Tests the exact type, so a ReturnResult with identical fields is never equal to
            // this.
            if (!(o instanceof HandoffResult)) {
                return false;
            }
            HandoffResult other = (HandoffResult) o;
            if (!Intrinsics.areEqual(origin, other.origin)) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            if (target != other.target) {
                return false;
            }
            // outcome is compared by its own equals, so the check depends on how ShareOutcome
            // defines equality.
            if (!Intrinsics.areEqual(outcome, other.outcome)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four fields in the order equals compares them, multiplying by 31 at
            // each step.
            return ((origin.hashCode() * 31 + Integer.hashCode(itemCount)) * 31 + target.hashCode()) * 31 + outcome.hashCode();
        }

        @Override
        public String toString() {
            return "HandoffResult(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ", outcome=" + outcome + ")";
        }
    }

    /**
     * 面板 return 接收结束结果。
     *
     * @property target 实际使用的 return 目标。
     * @property outcome return 侧的 outcome。
     */
    public final class ReturnResult implements ShareResult {
        public final String origin;
        public final int itemCount;
        public final ShareTarget target;
        public final ShareOutcome outcome;

        /**
         * Same fields and checks as HandoffResult. The two types stay distinct because each equals
         * tests its own class first.
         */
        public ReturnResult(String origin, int itemCount, ShareTarget target, ShareOutcome outcome) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            this.origin = origin;
            this.itemCount = itemCount;
            this.target = target;
            this.outcome = outcome;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public String getOrigin() {
            return origin;
        }

        public final ShareOutcome getOutcome() {
            return outcome;
        }

        public final ShareTarget getTarget() {
            return target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Tests the exact type, so a HandoffResult with identical fields is never equal to
            // this.
            if (!(o instanceof ReturnResult)) {
                return false;
            }
            ReturnResult other = (ReturnResult) o;
            if (!Intrinsics.areEqual(origin, other.origin)) {
                return false;
            }
            if (itemCount != other.itemCount) {
                return false;
            }
            if (target != other.target) {
                return false;
            }
            if (!Intrinsics.areEqual(outcome, other.outcome)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same hash scheme as HandoffResult, so the two types can produce equal hash codes
            // while never being equal.
            return ((origin.hashCode() * 31 + Integer.hashCode(itemCount)) * 31 + target.hashCode()) * 31 + outcome.hashCode();
        }

        @Override
        public String toString() {
            // The printed name is Return rather than ReturnResult, so logs show these events as
            // Return(...).
            return "Return(origin=" + origin + ", itemCount=" + itemCount + ", target=" + target + ", outcome=" + outcome + ")";
        }
    }
}
