/*
 * Value type for one sign-in choice: a key, a display label and a LoginMethod, all required
 * non-null.
 */
package app.ui;

public final class LoginSheetMethod {
    public final String key;
    public final String label;
    public final LoginMethod type;

    public LoginSheetMethod(String key, String label, LoginMethod loginMethod) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginMethod, "type");
        this.key = key;
        this.label = label;
        this.type = loginMethod;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final LoginMethod getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginSheetMethod)) {
            return false;
        }
        LoginSheetMethod loginSheetMethod = (LoginSheetMethod) obj;
        // Equal only when key and label are equal and type is the very same LoginMethod instance,
        // since type is compared with != rather than equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, loginSheetMethod.key) || !kotlin.jvm.internal.Intrinsics.areEqual(this.label, loginSheetMethod.label) || this.type != loginSheetMethod.type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31: (key × 31 + label) × 31 + type.
        return (((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "MmLoginSheetMethod(key=" + this.key + ", label=" + this.label + ", type=" + this.type + ")";
    }
}
