/*
 * Implements AccountStore on top of PreferenceStore, keeping each account field under a primary
 * "pay_" key. Every setter writes the primary key and then copies the same value to each key in
 * the matching alias list of the current Aliases, so those keys mirror the primary. Getters read
 * only the primary keys, with an empty string or false as the default. setAliases swaps the alias
 * lists, which affects only later writes.
 */
package app.core;

import app.analytics.AccountStore;

import java.util.Iterator;

public final class PaySessionStore implements AccountStore {
   public static final PaySessionStore instance = new PaySessionStore();
   /**
    * Shared by all writers; the alias lists are read again on every setter call.
    */
   public static LegacyAccountMigrationSpec.Aliases aliases;

   static {
      aliases = new LegacyAccountMigrationSpec.Aliases(null, null, null, null, null, null, 63, null);
   }

   @Override
   public boolean isLoggedIn() {
      // Reads only the primary key, so a value stored only under an alias key is not seen.
      return PreferenceStore.instance.getBoolean("pay_released", false);
   }

   @Override
   public void setLoggedIn(boolean released) {
      PreferenceStore.instance.putBoolean("pay_released", released);
      Iterator iterator = aliases.getAccountReleased().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putBoolean(key, released);
      }

   }

   @Override
   public String getUserId() {
      // Account number and user id are read and written through AccountStore's default helpers,
      // passing this store.
      return AccountStore.AccountStoreDefaults.getAccountNo(this);
   }

   @Override
   public void setUserId(String value) {
      AccountStore.AccountStoreDefaults.setAccountNo(this, value);
   }

   @Override
   public String getAccountToken() {
      return PreferenceStore.instance.getString("pay_tk", "");
   }

   @Override
   public void setAccountToken(String tk) {
      PreferenceStore.instance.putString("pay_tk", tk);
      Iterator iterator = aliases.getTk().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putString(key, tk);
      }

   }

   @Override
   public String getAccountNo() {
      return PreferenceStore.instance.getString("pay_user_id", "");
   }

   @Override
   public void setAccountNo(String id) {
      PreferenceStore.instance.putString("pay_user_id", id);
      Iterator iterator = aliases.getUserId().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putString(key, id);
      }

   }

   @Override
   public String getSessionKey() {
      return PreferenceStore.instance.getString("pay_app_account_session", "");
   }

   @Override
   public void setSessionKey(String appAccountSession) {
      PreferenceStore.instance.putString("pay_app_account_session", appAccountSession);
      Iterator iterator = aliases.getAppAccountSession().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putString(key, appAccountSession);
      }

   }

   /**
    * Refresh token and login account number share the "pay_login_account_no" key, so writing one
    * overwrites the other.
    */
   @Override
   public String getRefreshToken() {
      return PreferenceStore.instance.getString("pay_login_account_no", "");
   }

   @Override
   public void setDisplayName(String id) {
      PreferenceStore.instance.putString("pay_wx_login_user_id", id);
      Iterator iterator = aliases.getWxLoginUserId().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putString(key, id);
      }

   }

   @Override
   public void setRefreshToken(String accountNo) {
      PreferenceStore.instance.putString("pay_login_account_no", accountNo);
      Iterator iterator = aliases.getLoginAccountNo().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         PreferenceStore.instance.putString(key, accountNo);
      }

   }

   /**
    * Replaces the shared alias lists; keys written under the old aliases keep their values until
    * the next matching setter call.
    */
   public final void setAliases(LegacyAccountMigrationSpec.Aliases aliases) {
      PaySessionStore.aliases = aliases;
   }
}
