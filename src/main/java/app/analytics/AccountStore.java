/*
 * Declares storage for account credentials and session state: nullable getters for account number,
 * tokens, session key and user ID, a login flag, and setters. AccountStoreDefaults gives static
 * helpers that forward to the store itself.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public interface AccountStore {

    public abstract class AccountStoreDefaults {
        @Nullable
        public static String getAccountNo(AccountStore accountStore) {
            return accountStore.getAccountNo();
        }

        /**
         * Rejects a null accountNo before forwarding, while the getter helper above forwards
         * without any check.
         */
        public static void setAccountNo(AccountStore accountStore, String accountNo) {
            Intrinsics.checkNotNullParameter(accountNo, "accountNo");
            accountStore.setAccountNo(accountNo);
        }
    }

    @Nullable
    String getAccountNo();

    @Nullable
    String getAccountToken();

    @Nullable
    String getRefreshToken();

    @Nullable
    String getSessionKey();

    @Nullable
    String getUserId();

    boolean isLoggedIn();

    void setAccountNo(String accountNo);

    void setAccountToken(String accountToken);

    void setDisplayName(@Nullable String displayName);

    void setLoggedIn(boolean loggedIn);

    void setRefreshToken(String refreshToken);

    void setSessionKey(String sessionKey);

    void setUserId(String userId);
}
