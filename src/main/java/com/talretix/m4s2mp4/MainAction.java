/*
 * Models a closed family of action values. Each value is a static nested class implementing the
 * empty MainAction interface, so a receiver can branch on the concrete type and read its fields.
 * Actions that carry no data are exposed as a shared INSTANCE; their equals accepts any object of
 * the same class and their hashCode is a fixed constant. Actions that carry data keep it in final
 * public fields and reject null for each reference they require, using the Kotlin runtime's
 * Intrinsics checks at construction. They compare, hash and print field by field in declaration
 * order. No state is shared between instances, and nothing has to be called in any order beyond
 * construction.
 */
package com.talretix.m4s2mp4;

import app.m4s.BatchOutputMode;
import com.drarinex.fire.nameformat.NameFormatConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Declares no methods, so it works only as a common type. Everything a caller can observe comes
 * from the equals, hashCode and toString that each nested class overrides. Classes nested in an
 * interface are implicitly public and static, so they are created without any outer instance.
 */
public interface MainAction {
    /**
     * Carries three message strings plus an optional callback. None of them is interpreted here;
     * they are only stored and handed back through the getters.
     */
    public final class AddFeedbackAttachments implements MainAction {
        public final String limitMessage;
        public final String addFailedMessage;
        public final String permissionRequiredMessage;
        /**
         * May be null: the constructor checks only the three strings, and hashCode maps a null
         * callback to 0 instead of calling a method on it.
         */
        public final Function1 onPermissionResult;

        /**
         * Each checkNotNullParameter call throws when its argument is null, before any field is
         * assigned, so no half-built action can escape. The callback passes through unchecked.
         */
        public AddFeedbackAttachments(String limitMessage, String addFailedMessage, String permissionRequiredMessage, Function1 onPermissionResult) {
            Intrinsics.checkNotNullParameter(limitMessage, "limitMessage");
            Intrinsics.checkNotNullParameter(addFailedMessage, "addFailedMessage");
            Intrinsics.checkNotNullParameter(permissionRequiredMessage, "permissionRequiredMessage");
            this.limitMessage = limitMessage;
            this.addFailedMessage = addFailedMessage;
            this.permissionRequiredMessage = permissionRequiredMessage;
            this.onPermissionResult = onPermissionResult;
        }

        public final String getAddFailedMessage() {
            return this.addFailedMessage;
        }

        public final String getLimitMessage() {
            return this.limitMessage;
        }

        public final Function1 getOnPermissionResult() {
            return this.onPermissionResult;
        }

        public final String getPermissionRequiredMessage() {
            return this.permissionRequiredMessage;
        }

        /**
         * Follows the pattern used by each data-carrying action here. It takes an identity
         * shortcut, then runs a type test that also rejects null, then makes one
         * Intrinsics.areEqual call per field, returning false at the first mismatch. areEqual
         * treats two nulls as equal, which matters here only for the nullable callback.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddFeedbackAttachments)) {
                return false;
            }
            AddFeedbackAttachments addFeedbackAttachments = (AddFeedbackAttachments) obj;
            if (!Intrinsics.areEqual(this.limitMessage, addFeedbackAttachments.limitMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addFailedMessage, addFeedbackAttachments.addFailedMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.permissionRequiredMessage, addFeedbackAttachments.permissionRequiredMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPermissionResult, addFeedbackAttachments.onPermissionResult)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.limitMessage.hashCode() * 31;
            String addFailedMessage = this.addFailedMessage;
            String permissionRequiredMessage = this.permissionRequiredMessage;
            Function1 onPermissionResult = this.onPermissionResult;
            // Folds the four field hashes with multiplier 31 in declaration order, covering the
            // same fields equals compares, so equal actions hash alike. With limitMessage "a"
            // (97), addFailedMessage "b" (98), permissionRequiredMessage "c" (99) and a null
            // callback: ((97*31+98)*31+99)*31+0 = 96354*31 = 2986974.
            return ((((hashCode + addFailedMessage.hashCode()) * 31 + permissionRequiredMessage.hashCode()) * 31) + (onPermissionResult == null ? 0 : onPermissionResult.hashCode()));
        }

        public String toString() {
            String limitMessage = this.limitMessage;
            // Prints the class name followed by each field as name=value in declaration order. A
            // null callback appears as "null" through string concatenation.
            return "AddFeedbackAttachments(limitMessage=" + limitMessage + ", addFailedMessage=" + this.addFailedMessage + ", permissionRequiredMessage=" + this.permissionRequiredMessage + ", onPermissionResult=" + this.onPermissionResult + ")";
        }
    }

    /**
     * The first of the data-free actions. Its shared object is reached through INSTANCE, but the
     * implicit public constructor still allows further instances to be made.
     */
    public final class CancelBatchConvert implements MainAction {
        public static final CancelBatchConvert INSTANCE = new CancelBatchConvert();

        /**
         * Equality rests on the class alone, so any CancelBatchConvert, including one made with
         * new, equals INSTANCE. Comparing against INSTANCE with == would miss such separately made
         * objects.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CancelBatchConvert;
        }

        public int hashCode() {
            // Returns the same constant for every instance, which keeps hashCode consistent with
            // the type-only equals. A different class sharing this value would still not be equal,
            // because equals checks the type.
            return -503015732;
        }

        public String toString() {
            // Prints the bare class name without parentheses, since there are no fields to list.
            return "CancelBatchConvert";
        }
    }

    /**
     * Same shape as CancelBatchConvert: one shared INSTANCE, type-based equality, a fixed hash and
     * a toString that prints only the class name.
     */
    public final class CancelConvert implements MainAction {
        public static final CancelConvert INSTANCE = new CancelConvert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CancelConvert;
        }

        public int hashCode() {
            return -1234260960;
        }

        public String toString() {
            return "CancelConvert";
        }
    }

    /**
     * Carries no data, whereas SetAudioFile carries a path, name, size, duration and optional
     * cover path.
     */
    public final class ClearAudioFile implements MainAction {
        public static final ClearAudioFile INSTANCE = new ClearAudioFile();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ClearAudioFile;
        }

        public int hashCode() {
            return 1666785598;
        }

        public String toString() {
            return "ClearAudioFile";
        }
    }

    /**
     * Carries no data, in contrast to SetVideoFile, which carries a path, name, size and duration
     * but no cover path.
     */
    public final class ClearVideoFile implements MainAction {
        public static final ClearVideoFile INSTANCE = new ClearVideoFile();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ClearVideoFile;
        }

        public int hashCode() {
            return -1483423901;
        }

        public String toString() {
            return "ClearVideoFile";
        }
    }

    /**
     * Carries a set of ids. The raw Set type fixes no element type, so nothing here says what the
     * ids are.
     */
    public final class DeleteFiles implements MainAction {
        public final Set ids;

        public DeleteFiles(Set ids) {
            // Only the set reference is checked for null, so an empty set is accepted. The
            // reference is stored as given rather than copied, which means later changes to that
            // set show up in equals, hashCode and toString.
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.ids = ids;
        }

        public final Set getIds() {
            return this.ids;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteFiles)) {
                return false;
            }
            // Set equality compares contents regardless of order or implementation. Actions built
            // from {a, b} and {b, a} are therefore equal.
            if (!Intrinsics.areEqual(this.ids, ((DeleteFiles) obj).ids)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the Set contract, under which the hash is the sum of the element
            // hashes. For string ids "a" and "b" that is 97 + 98 = 195, and an empty set hashes to
            // 0.
            return this.ids.hashCode();
        }

        public String toString() {
            // Uses the set's own toString for the element list, so the order shown follows the
            // set's iteration order.
            return "DeleteFiles(ids=" + this.ids + ")";
        }
    }

    public final class DismissFilePicker implements MainAction {
        public static final DismissFilePicker INSTANCE = new DismissFilePicker();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DismissFilePicker;
        }

        public int hashCode() {
            return -962965989;
        }

        public String toString() {
            return "DismissFilePicker";
        }
    }

    /**
     * Like every INSTANCE-based action, its hash never changes, so it behaves consistently as a
     * key in hash-based collections.
     */
    public final class GoBack implements MainAction {
        public static final GoBack INSTANCE = new GoBack();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GoBack;
        }

        public int hashCode() {
            return 1227833736;
        }

        public String toString() {
            return "GoBack";
        }
    }

    /**
     * Holds group keys in a Set, so duplicate keys collapse before the action is built and the
     * keys carry no order.
     */
    public final class MoveToPending implements MainAction {
        public final Set groupKeys;

        /**
         * As with DeleteFiles, only null is rejected; an empty key set is accepted and held by
         * reference.
         */
        public MoveToPending(Set groupKeys) {
            Intrinsics.checkNotNullParameter(groupKeys, "groupKeys");
            this.groupKeys = groupKeys;
        }

        public final Set getGroupKeys() {
            return this.groupKeys;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoveToPending)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groupKeys, ((MoveToPending) obj).groupKeys)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same Set hash as DeleteFiles, so a DeleteFiles and a MoveToPending over the
            // same elements hash alike. The type test in equals still keeps them apart.
            return this.groupKeys.hashCode();
        }

        public String toString() {
            return "MoveToPending(groupKeys=" + this.groupKeys + ")";
        }
    }

    public final class OpenAccount implements MainAction {
        public static final OpenAccount INSTANCE = new OpenAccount();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenAccount;
        }

        public int hashCode() {
            return 132816010;
        }

        public String toString() {
            return "OpenAccount";
        }
    }

    public final class OpenAppRecommendations implements MainAction {
        public static final OpenAppRecommendations INSTANCE = new OpenAppRecommendations();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenAppRecommendations;
        }

        public int hashCode() {
            return -469364484;
        }

        public String toString() {
            return "OpenAppRecommendations";
        }
    }

    public final class OpenAppearanceSettings implements MainAction {
        public static final OpenAppearanceSettings INSTANCE = new OpenAppearanceSettings();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenAppearanceSettings;
        }

        public int hashCode() {
            return 6748714;
        }

        public String toString() {
            return "OpenAppearanceSettings";
        }
    }

    public final class OpenAudioOnly implements MainAction {
        public static final OpenAudioOnly INSTANCE = new OpenAudioOnly();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenAudioOnly;
        }

        public int hashCode() {
            return 802243519;
        }

        public String toString() {
            return "OpenAudioOnly";
        }
    }

    /**
     * Carries no group keys; within these types, keys for a batch appear only in StartBatchConvert
     * and MoveToPending.
     */
    public final class OpenBatchConvert implements MainAction {
        public static final OpenBatchConvert INSTANCE = new OpenBatchConvert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenBatchConvert;
        }

        public int hashCode() {
            return 1913194716;
        }

        public String toString() {
            return "OpenBatchConvert";
        }
    }

    public final class OpenDebug implements MainAction {
        public static final OpenDebug INSTANCE = new OpenDebug();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenDebug;
        }

        public int hashCode() {
            return -332227600;
        }

        public String toString() {
            return "OpenDebug";
        }
    }

    public final class OpenFeedbackHistory implements MainAction {
        public static final OpenFeedbackHistory INSTANCE = new OpenFeedbackHistory();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenFeedbackHistory;
        }

        public int hashCode() {
            return -466491732;
        }

        public String toString() {
            return "OpenFeedbackHistory";
        }
    }

    public final class OpenFunctionSettings implements MainAction {
        public static final OpenFunctionSettings INSTANCE = new OpenFunctionSettings();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenFunctionSettings;
        }

        public int hashCode() {
            return 1219658334;
        }

        public String toString() {
            return "OpenFunctionSettings";
        }
    }

    public final class OpenInvite implements MainAction {
        public static final OpenInvite INSTANCE = new OpenInvite();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenInvite;
        }

        public int hashCode() {
            return -1557078772;
        }

        public String toString() {
            return "OpenInvite";
        }
    }

    /**
     * Pairs a title with a file name. Both are required non-null, but neither is checked for
     * content.
     */
    public final class OpenLegalDocument implements MainAction {
        public final String title;
        public final String fileName;

        public OpenLegalDocument(String title, String fileName) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.title = title;
            this.fileName = fileName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenLegalDocument)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, ((OpenLegalDocument) obj).title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileName, ((OpenLegalDocument) obj).fileName)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Two-field hash with multiplier 31. For title "a" (97) and fileName "b" (98) it gives
            // 97*31 + 98 = 3105, while swapping the values gives 98*31 + 97 = 3135, so field order
            // matters to the hash as it does to equals.
            return (this.title.hashCode() * 31) + this.fileName.hashCode();
        }

        public String toString() {
            String title = this.title;
            return "OpenLegalDocument(title=" + title + ", fileName=" + this.fileName + ")";
        }
    }

    public final class OpenLegalInfo implements MainAction {
        public static final OpenLegalInfo INSTANCE = new OpenLegalInfo();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenLegalInfo;
        }

        public int hashCode() {
            return -1584519644;
        }

        public String toString() {
            return "OpenLegalInfo";
        }
    }

    /**
     * Carries no item data. Among these types, data for individual items appears only in
     * RemovePendingItem (an index) and MoveToPending (a key set).
     */
    public final class OpenManagePending implements MainAction {
        public static final OpenManagePending INSTANCE = new OpenManagePending();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenManagePending;
        }

        public int hashCode() {
            return 1757393167;
        }

        public String toString() {
            return "OpenManagePending";
        }
    }

    public final class OpenMergeAv implements MainAction {
        public static final OpenMergeAv INSTANCE = new OpenMergeAv();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenMergeAv;
        }

        public int hashCode() {
            return -2031185686;
        }

        public String toString() {
            return "OpenMergeAv";
        }
    }

    public final class OpenNameFormat implements MainAction {
        public static final OpenNameFormat INSTANCE = new OpenNameFormat();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenNameFormat;
        }

        public int hashCode() {
            return 735641317;
        }

        public String toString() {
            return "OpenNameFormat";
        }
    }

    public final class OpenVideoOnly implements MainAction {
        public static final OpenVideoOnly INSTANCE = new OpenVideoOnly();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenVideoOnly;
        }

        public int hashCode() {
            return 1947001316;
        }

        public String toString() {
            return "OpenVideoOnly";
        }
    }

    /**
     * PauseBatchConvert, ResumeBatchConvert and CancelBatchConvert carry no data, so none of them
     * names a particular batch.
     */
    public final class PauseBatchConvert implements MainAction {
        public static final PauseBatchConvert INSTANCE = new PauseBatchConvert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PauseBatchConvert;
        }

        public int hashCode() {
            return -797021962;
        }

        public String toString() {
            return "PauseBatchConvert";
        }
    }

    /**
     * Identifies one item by a string id; equality, hash and printed form all come from that id
     * alone.
     */
    public final class PreviewFile implements MainAction {
        public final String id;

        public PreviewFile(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviewFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((PreviewFile) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            return "PreviewFile(id=" + this.id + ")";
        }
    }

    public final class RefreshFiles implements MainAction {
        public static final RefreshFiles INSTANCE = new RefreshFiles();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RefreshFiles;
        }

        public int hashCode() {
            return -598449867;
        }

        public String toString() {
            return "RefreshFiles";
        }
    }

    /**
     * Same single-id shape as PreviewFile but a distinct class, so the two never compare equal
     * even when they hold the same id string.
     */
    public final class RemoveFeedbackAttachment implements MainAction {
        public final String id;

        public RemoveFeedbackAttachment(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveFeedbackAttachment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((RemoveFeedbackAttachment) obj).id)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.id.hashCode();
        }

        public String toString() {
            return "RemoveFeedbackAttachment(id=" + this.id + ")";
        }
    }

    /**
     * Holds an int index with no range check. Negative or out-of-range values are stored as given,
     * because nothing here checks them against a list.
     */
    public final class RemovePendingItem implements MainAction {
        public final int index;

        public RemovePendingItem(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the primitive index directly, so neither boxing nor null handling is
            // involved.
            return (obj instanceof RemovePendingItem) && this.index == ((RemovePendingItem) obj).index;
        }

        public int hashCode() {
            // Integer.hashCode returns the value itself: index 3 hashes to 3 and index -1 to -1.
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "RemovePendingItem(index=" + this.index + ")";
        }
    }

    public final class RequestPickAudioFile implements MainAction {
        public static final RequestPickAudioFile INSTANCE = new RequestPickAudioFile();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RequestPickAudioFile;
        }

        public int hashCode() {
            return -1712837413;
        }

        public String toString() {
            return "RequestPickAudioFile";
        }
    }

    public final class RequestPickVideoFile implements MainAction {
        public static final RequestPickVideoFile INSTANCE = new RequestPickVideoFile();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RequestPickVideoFile;
        }

        public int hashCode() {
            return -568079616;
        }

        public String toString() {
            return "RequestPickVideoFile";
        }
    }

    public final class RequestScanScopeAccess implements MainAction {
        public static final RequestScanScopeAccess INSTANCE = new RequestScanScopeAccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RequestScanScopeAccess;
        }

        public int hashCode() {
            return 606291237;
        }

        public String toString() {
            return "RequestScanScopeAccess";
        }
    }

    public final class RequestStoragePermission implements MainAction {
        public static final RequestStoragePermission INSTANCE = new RequestStoragePermission();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof RequestStoragePermission;
        }

        public int hashCode() {
            return -495239372;
        }

        public String toString() {
            return "RequestStoragePermission";
        }
    }

    public final class ResumeBatchConvert implements MainAction {
        public static final ResumeBatchConvert INSTANCE = new ResumeBatchConvert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ResumeBatchConvert;
        }

        public int hashCode() {
            return -338150401;
        }

        public String toString() {
            return "ResumeBatchConvert";
        }
    }

    /**
     * Same shape as RemovePendingItem, with the index equally unchecked. Being a separate class,
     * RetryBatchItem(2) never equals RemovePendingItem(2).
     */
    public final class RetryBatchItem implements MainAction {
        public final int index;

        public RetryBatchItem(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RetryBatchItem) && this.index == ((RetryBatchItem) obj).index;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "RetryBatchItem(index=" + this.index + ")";
        }
    }

    /**
     * Describes an audio selection by path, name, size and duration, plus an optional
     * coverVideoPath. Only path and name are null-checked, and the two longs accept any value,
     * including negatives.
     */
    public final class SetAudioFile implements MainAction {
        public final String path;
        public final String name;
        public final long size;
        public final long duration;
        /**
         * Nullable: the constructor leaves it unchecked, equals compares it with null-safe
         * areEqual, and hashCode maps it to 0.
         */
        public final String coverVideoPath;

        public SetAudioFile(String path, String name, long size, long duration, String coverVideoPath) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(name, "name");
            this.path = path;
            this.name = name;
            this.size = size;
            this.duration = duration;
            this.coverVideoPath = coverVideoPath;
        }

        public final String getCoverVideoPath() {
            return this.coverVideoPath;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPath() {
            return this.path;
        }

        public final long getSize() {
            return this.size;
        }

        /**
         * Checks fields in declaration order. The long fields are compared directly with !=, while
         * the strings go through areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAudioFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, ((SetAudioFile) obj).path)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((SetAudioFile) obj).name)) {
                return false;
            }
            if (this.size != ((SetAudioFile) obj).size) {
                return false;
            }
            if (this.duration != ((SetAudioFile) obj).duration) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverVideoPath, ((SetAudioFile) obj).coverVideoPath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds path, name, size and duration with multiplier 31, then multiplies once more so
            // the cover path's hash can be added. Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a
            // size of 1024 hashes to 1024. With path "a", name "b", size 1, duration 2 and no
            // cover path, the result is 2983938*31 + 0 = 92502078.
            int hashCode = (((this.path.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.duration)) * 31;
            String coverVideoPath = this.coverVideoPath;
            return hashCode + (coverVideoPath == null ? 0 : coverVideoPath.hashCode());
        }

        public String toString() {
            String path = this.path;
            // The printed form always lists coverVideoPath, showing "null" when it is absent.
            return "SetAudioFile(path=" + path + ", name=" + this.name + ", size=" + this.size + ", duration=" + this.duration + ", coverVideoPath=" + this.coverVideoPath + ")";
        }
    }

    /**
     * Wraps a single BatchOutputMode value, rejecting null at construction.
     */
    public final class SetBatchOutputMode implements MainAction {
        public final BatchOutputMode mode;

        public SetBatchOutputMode(BatchOutputMode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.mode = mode;
        }

        public final BatchOutputMode getMode() {
            return this.mode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses == on mode instead of areEqual, so two actions are equal only when they hold
            // the very same mode object. hashCode delegates to that object.
            return (obj instanceof SetBatchOutputMode) && this.mode == ((SetBatchOutputMode) obj).mode;
        }

        public int hashCode() {
            return this.mode.hashCode();
        }

        public String toString() {
            return "SetBatchOutputMode(mode=" + this.mode + ")";
        }
    }

    /**
     * Carries the output name exactly as given; no trimming or validation happens here.
     */
    public final class SetOutputName implements MainAction {
        public final String name;

        public SetOutputName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetOutputName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((SetOutputName) obj).name)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return "SetOutputName(name=" + this.name + ")";
        }
    }

    /**
     * Video counterpart of SetAudioFile with the same checks: path and name must be non-null, size
     * and duration are unchecked longs, and there is no cover path.
     */
    public final class SetVideoFile implements MainAction {
        public final String path;
        public final String name;
        public final long size;
        public final long duration;

        public SetVideoFile(String path, String name, long size, long duration) {
            Intrinsics.checkNotNullParameter(path, "path");
            Intrinsics.checkNotNullParameter(name, "name");
            this.path = path;
            this.name = name;
            this.size = size;
            this.duration = duration;
        }

        public final long getDuration() {
            return this.duration;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPath() {
            return this.path;
        }

        public final long getSize() {
            return this.size;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetVideoFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, ((SetVideoFile) obj).path)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, ((SetVideoFile) obj).name)) {
                return false;
            }
            if (this.size != ((SetVideoFile) obj).size) {
                return false;
            }
            if (this.duration != ((SetVideoFile) obj).duration) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Four-field fold with multiplier 31. Path "a", name "b", size 1 and duration 2 give
            // ((97*31 + 98)*31 + 1)*31 + 2 = 96256*31 + 2 = 2983938. Large values overflow int and
            // wrap silently, and equal actions still produce equal hashes.
            return ((this.path.hashCode() * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.duration);
        }

        public String toString() {
            String path = this.path;
            return "SetVideoFile(path=" + path + ", name=" + this.name + ", size=" + this.size + ", duration=" + this.duration + ")";
        }
    }

    /**
     * Carries the set of group keys together with a message string. Both are required, and both
     * take part in equality.
     */
    public final class StartBatchConvert implements MainAction {
        public final Set groupKeys;
        /**
         * Included in equals and hashCode, so two requests for the same keys with different
         * messages are not equal.
         */
        public final String blockedMessage;

        public StartBatchConvert(Set groupKeys, String blockedMessage) {
            Intrinsics.checkNotNullParameter(groupKeys, "groupKeys");
            Intrinsics.checkNotNullParameter(blockedMessage, "blockedMessage");
            this.groupKeys = groupKeys;
            this.blockedMessage = blockedMessage;
        }

        public final String getBlockedMessage() {
            return this.blockedMessage;
        }

        public final Set getGroupKeys() {
            return this.groupKeys;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartBatchConvert)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groupKeys, ((StartBatchConvert) obj).groupKeys)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.blockedMessage, ((StartBatchConvert) obj).blockedMessage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For an empty key set (hash 0) and message "a" (97), the result is 0*31 + 97 = 97.
            return (this.groupKeys.hashCode() * 31) + this.blockedMessage.hashCode();
        }

        public String toString() {
            Set groupKeys = this.groupKeys;
            return "StartBatchConvert(groupKeys=" + groupKeys + ", blockedMessage=" + this.blockedMessage + ")";
        }
    }

    /**
     * Data-free like the other INSTANCE-based actions. Unlike StartBatchConvert, it carries
     * neither keys nor a message.
     */
    public final class StartConvert implements MainAction {
        public static final StartConvert INSTANCE = new StartConvert();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartConvert;
        }

        public int hashCode() {
            return 288307146;
        }

        public String toString() {
            return "StartConvert";
        }
    }

    public final class StartScan implements MainAction {
        public static final StartScan INSTANCE = new StartScan();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartScan;
        }

        public int hashCode() {
            return 312458182;
        }

        public String toString() {
            return "StartScan";
        }
    }

    /**
     * Carries the feedback text, a localOnly flag and two message strings. The main constructor
     * null-checks all three strings.
     */
    public final class SubmitFeedback implements MainAction {
        public final String text;
        /**
         * Being a primitive, it needs no null check, and it takes a default of false only through
         * the mask constructor.
         */
        public final boolean localOnly;
        public final String localSuccessMessage;
        public final String submitFailedMessage;

        public SubmitFeedback(String text, boolean localOnly, String localSuccessMessage, String submitFailedMessage) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(localSuccessMessage, "localSuccessMessage");
            Intrinsics.checkNotNullParameter(submitFailedMessage, "submitFailedMessage");
            this.text = text;
            this.localOnly = localOnly;
            this.localSuccessMessage = localSuccessMessage;
            this.submitFailedMessage = submitFailedMessage;
        }

        public final boolean getLocalOnly() {
            return this.localOnly;
        }

        public final String getLocalSuccessMessage() {
            return this.localSuccessMessage;
        }

        public final String getSubmitFailedMessage() {
            return this.submitFailedMessage;
        }

        public final String getText() {
            return this.text;
        }

        // Default-argument constructor: bits in mask select which parameters take their defaults
        public SubmitFeedback(String text, boolean localOnly, String localSuccessMessage, String submitFailedMessage, int mask, DefaultConstructorMarker marker) {
            // Substitutes defaults before delegating, so the main constructor's null checks see
            // the substituted values. With mask 12 (bits 4 and 8) and both messages null, both
            // messages are replaced and nothing throws, while localOnly keeps the passed value.
            // Text has no default, so a null text still throws.
            this(text, (mask & 2) != 0 ? false : localOnly, (mask & 4) != 0 ? "" : localSuccessMessage, (mask & 8) != 0 ? "" : submitFailedMessage);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitFeedback)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, ((SubmitFeedback) obj).text)) {
                return false;
            }
            if (this.localOnly != ((SubmitFeedback) obj).localOnly) {
                return false;
            }
            if (!Intrinsics.areEqual(this.localSuccessMessage, ((SubmitFeedback) obj).localSuccessMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.submitFailedMessage, ((SubmitFeedback) obj).submitFailedMessage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String text = this.text;
            // Boolean.hashCode gives 1231 for true and 1237 for false. Two feedbacks that differ
            // only in localOnly therefore differ in hash by 6*31*31 = 5766, before any int
            // overflow wraps the sum.
            return (((((text.hashCode() * 31) + Boolean.hashCode(this.localOnly)) * 31) + this.localSuccessMessage.hashCode()) * 31) + this.submitFailedMessage.hashCode();
        }

        public String toString() {
            String text = this.text;
            return "SubmitFeedback(text=" + text + ", localOnly=" + this.localOnly + ", localSuccessMessage=" + this.localSuccessMessage + ", submitFailedMessage=" + this.submitFailedMessage + ")";
        }
    }

    /**
     * Wraps one NameFormatConfig. Equality and hash delegate entirely to that object's own equals
     * and hashCode, and the config is stored as given.
     */
    public final class UpdateNameFormatConfig implements MainAction {
        /**
         * Static and copied from NameFormatConfig.$stable. Because it is not an instance field, it
         * plays no part in equals, hashCode or toString.
         */
        public static final int CONFIG_VERSION = NameFormatConfig.$stable;
        public final NameFormatConfig config;

        public UpdateNameFormatConfig(NameFormatConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            this.config = config;
        }

        public final NameFormatConfig getConfig() {
            return this.config;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateNameFormatConfig)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.config, ((UpdateNameFormatConfig) obj).config)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.config.hashCode();
        }

        public String toString() {
            NameFormatConfig nameFormatConfig = this.config;
            return "UpdateNameFormatConfig(config=" + nameFormatConfig + ")";
        }
    }
}
