/*
 * Holds the fixed set of preference key names that PaySessionStore uses as primary keys for the
 * pay account session.
 */
package app.core;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class PayKeys {
   public static final PayKeys instance = new PayKeys();
   public static final Set keys;

   static {
      keys = SetsKt.setOf(new String[]{"pay_user_id", "pay_tk", "pay_app_account_session", "pay_released", "pay_wx_login_user_id", "pay_login_account_no"});
   }

   public final Set getKeys() {
      return keys;
   }
}
