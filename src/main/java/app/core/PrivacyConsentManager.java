/*
 * Consent gate that holds keyed actions until the user agrees, then runs them. The agreed flag is
 * persisted under "privacy_agreed" and read back at construction into a state flow. observe runs
 * an action at once or parks it in pendingTasks, and save sets Agreed and drains the pending
 * actions in insertion order. Each observed key is reserved in requestedKeys until its handle is
 * disposed or consent is rejected, so repeated keys get a no-op handle.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.analytics.CrashDeliveryRegistration;
import app.analytics.ReviewStore;
import app.analytics.ConsentSource;
import app.analytics.PrivacyConsentState;
import app.analytics.ConsentStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PrivacyConsentManager implements ReviewStore {
   /**
    * Field initializers run before the constructor body, so this state exists when stateFlow wraps
    * it.
    */
   public final MutableStateFlow state = StateFlowKt.MutableStateFlow(this.loadInitialState());
   /**
    * Actions waiting for consent, keyed by trimmed key and kept in registration order.
    */
   public final LinkedHashMap pendingTasks = new LinkedHashMap();
   /**
    * Keys currently reserved. A dispatched or immediate task keeps its key reserved until its
    * handle is disposed.
    */
   public final Set requestedKeys = new LinkedHashSet();
   public final StateFlow stateFlow;

   public static final Set getRequestedKeys(PrivacyConsentManager manager) {
      return manager.requestedKeys;
   }

   public static final LinkedHashMap getPendingTasks(PrivacyConsentManager manager) {
      return manager.pendingTasks;
   }

   public PrivacyConsentManager() {
      this.stateFlow = FlowKt.asStateFlow(this.state);
   }

   @Override
   public boolean isReady() {
      return ((PrivacyConsentState)this.state.getValue()).getStatus() == ConsentStatus.Agreed;
   }

   // Runs the action at once when consent is given, otherwise keeps it until consent arrives; a key is accepted only once.
   @Override
   public CrashDeliveryRegistration observe(String key, Function0 action) {
      // Keys are trimmed first, so " a " and "a" count as the same key.
      String trimmedKey = StringsKt.trim((CharSequence)key).toString();
      if (trimmedKey.length() <= 0) {
         throw new IllegalArgumentException("Privacy consent task key must not be blank.");
      } else if (!this.requestedKeys.add(trimmedKey)) {
         return NoOpHandle.INSTANCE;
      } else if (this.isReady()) {
         // Runs synchronously on the caller's thread, before the handle is returned.
         action.invoke();
         return new ConsentHandle(trimmedKey);
      } else {
         PrivacyConsentManager.PendingTask task = new PrivacyConsentManager.PendingTask(trimmedKey, action);
         this.pendingTasks.put(trimmedKey, task);
         return new CrashDeliveryRegistration() {
            @Override
            public void dispose() {
               // Removes the pending entry only if it is still this task. After dispatch the entry
               // is gone, and only the key is freed.
               if (Intrinsics.areEqual(PrivacyConsentManager.getPendingTasks(PrivacyConsentManager.this).get(trimmedKey), task)) {
                  PrivacyConsentManager.getPendingTasks(PrivacyConsentManager.this).remove(trimmedKey);
               }

               PrivacyConsentManager.getRequestedKeys(PrivacyConsentManager.this).remove(trimmedKey);
            }
         };
      }
   }

   @Override
   public void save(ConsentSource source) {
      // Persist, then publish Agreed, then dispatch. Actions therefore see isReady true, and
      // observe calls made inside them run at once.
      PreferenceStore.instance.putBoolean("privacy_agreed", true);
      this.state.setValue(new PrivacyConsentState(ConsentStatus.Agreed, source));
      this.dispatchPendingTasks();
   }

   @Override
   public void remove(ConsentSource source) {
      // Ignored once consent is Agreed. Otherwise it drops every pending action and reserved key
      // before publishing Rejected.
      if (!this.isReady()) {
         PreferenceStore.instance.putBoolean("privacy_agreed", false);
         this.pendingTasks.clear();
         this.requestedKeys.clear();
         this.state.setValue(new PrivacyConsentState(ConsentStatus.Rejected, source));
      }

   }

   public final void dispatchPendingTasks() {
      if (!this.pendingTasks.isEmpty()) {
         Collection pending = this.pendingTasks.values();
         // Snapshot and clear before invoking, so actions that touch pendingTasks do not disturb
         // this iteration.
         Iterator iterator = CollectionsKt.toList((Iterable)pending).iterator();
         this.pendingTasks.clear();

         while(iterator.hasNext()) {
            ((PrivacyConsentManager.PendingTask)iterator.next()).getAction().invoke();
         }
      }

   }

   @Override
   public StateFlow getState() {
      return this.stateFlow;
   }

   public final PrivacyConsentState loadInitialState() {
      // Without the stored flag, the state is built with both arguments left to their defaults.
      return PreferenceStore.instance.getBoolean("privacy_agreed", false) ? new PrivacyConsentState(ConsentStatus.Agreed, ConsentSource.Persisted) : new PrivacyConsentState(null, null, 3, null);
   }

   public final class ConsentHandle implements CrashDeliveryRegistration {
      public final String key;

      public ConsentHandle(String key) {
         this.key = key;
      }

      @Override
      public void dispose() {
         // Freeing the key lets a later observe with the same key run its action again.
         PrivacyConsentManager.getRequestedKeys(PrivacyConsentManager.this).remove(this.key);
      }
   }

   public static final class PendingTask {
      public final String key;
      public final Function0 action;

      public PendingTask(String key, Function0 action) {
         this.key = key;
         this.action = action;
      }

      public final Function0 getAction() {
         return this.action;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PrivacyConsentManager.PendingTask)) {
            return false;
         } else {
            PrivacyConsentManager.PendingTask task = (PrivacyConsentManager.PendingTask)other;
            if (!Intrinsics.areEqual(this.key, task.key)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.action, task.action);
            }
         }
      }

      @Override
      public int hashCode() {
         return this.key.hashCode() * 31 + this.action.hashCode();
      }

      @Override
      public String toString() {
         return "PendingTask(key=" + this.key + ", action=" + this.action + ")";
      }
   }
}
