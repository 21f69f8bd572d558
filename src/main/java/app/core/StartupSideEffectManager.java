/*
 * Runs keyed startup side effects once consent is given and, depending on phase, once the first
 * frame is rendered. schedule stores a task and asks the privacy consent service to flag it when
 * consent arrives. The consent callback, cancelSchedule and schedule itself all call
 * runReadyTasks, which runs and retires every task that has become ready. Each trimmed key runs at
 * most once per manager, and a failing action is logged, never rethrown.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.analytics.CrashDeliveryRegistration;
import app.analytics.ReviewScheduler;
import app.analytics.ServiceRegistry;
import app.analytics.SchedulePhase;
import app.analytics.ScheduledAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class StartupSideEffectManager implements ReviewScheduler {
   /**
    * Once set it stays true, and it releases every task not in the AfterConsent phase.
    */
   public boolean frameRendered;
   public final LinkedHashMap tasks = new LinkedHashMap();
   /**
    * Keys whose actions have been started. They are refused by later schedule calls.
    */
   public final Set completedKeys = new LinkedHashSet();
   /**
    * Only ever added to, so a key already scheduled is refused even before it runs.
    */
   public final Set registeredKeys = new LinkedHashSet();

   /**
    * Consent callback for one task: it flags the task itself, then retries all tasks.
    */
   public static final Unit markConsentReadyAndRun(StartupSideEffectManager.StartupTask task, StartupSideEffectManager manager) {
      task.setConsentReady(true);
      manager.runReadyTasks();
      return Unit.INSTANCE;
   }

   @Override
   public ScheduledAction schedule(String key, SchedulePhase phase, Function0 action) {
      String trimmedKey = StringsKt.trim((CharSequence)key).toString();
      if (trimmedKey.length() <= 0) {
         throw new IllegalArgumentException("Startup side-effect key must not be blank.");
      } else if (!this.completedKeys.contains(trimmedKey) && this.registeredKeys.add(trimmedKey)) {
         // Mask 24 starts the task with consentReady false and no privacy handle.
         StartupSideEffectManager.StartupTask task = new StartupSideEffectManager.StartupTask(trimmedKey, phase, action, false, (CrashDeliveryRegistration)null, 24, (DefaultConstructorMarker)null);
         // Stored before observe, because observe may fire the consent callback synchronously and
         // that run must find the task.
         this.tasks.put(trimmedKey, task);
         // The consent key gets a "startupSideEffect." prefix. The task may already have run
         // before its handle is set.
         task.setPrivacyHandle(ServiceRegistry.INSTANCE.getPrivacyConsent().observe("startupSideEffect." + trimmedKey, (Function0)(() -> markConsentReadyAndRun(task, this))));
         this.runReadyTasks();
         // Each accepted call returns a new empty action, which differs from the shared no-op
         // returned for refused keys.
         return new ScheduledAction() {
         };
      } else {
         return StartupNoOpTask.INSTANCE;
      }
   }

   @Override
   public void cancelSchedule(String source) {
      // Logs only on the first call. Later calls still re-check tasks.
      if (!this.frameRendered) {
         FileLogger.INSTANCE.debug("StartupSideEffects", "first frame rendered source=" + source);
      }

      this.frameRendered = true;
      this.runReadyTasks();
   }

   public final void runReadyTasks() {
      Collection values = this.tasks.values();
      Iterable allTasks = (Iterable)values;
      Collection readyTasks = (Collection)(new ArrayList());
      // Ready tasks are collected first, so the map is not changed while it is being iterated.
      Iterator iterator = allTasks.iterator();

      while(iterator.hasNext()) {
         Object candidate = iterator.next();
         if (((StartupSideEffectManager.StartupTask)candidate).isReadyFor(this.frameRendered)) {
            readyTasks.add(candidate);
         }
      }

      Iterator readyIterator = readyTasks.iterator();

      while(readyIterator.hasNext()) {
         StartupSideEffectManager.StartupTask task = (StartupSideEffectManager.StartupTask)readyIterator.next();
         // An action that triggers a nested runReadyTasks can already have run this task. A null
         // remove then skips it.
         if (this.tasks.remove(task.getKey()) == null) {
            continue;
         }
         // Marked complete before invoking, so a reentrant schedule with the same key is refused.
         this.completedKeys.add(task.getKey());

         try {
            task.getAction().invoke();
         } catch (Throwable error) {
            // A failure is logged with the exception's simple name and message. The key stays
            // complete and is not retried.
            FileLogger.INSTANCE.debug("StartupSideEffects", "task failed key=" + task.getKey() + " error=" + Reflection.getOrCreateKotlinClass(error.getClass()).getSimpleName() + ": " + error.getMessage());
         }
      }

   }

   public static final class StartupTask {
      public final String key;
      public final SchedulePhase phase;
      public final Function0 action;
      public boolean consentReady;
      public CrashDeliveryRegistration privacyHandle;

      public StartupTask(String key, SchedulePhase phase, Function0 action, boolean consentReady, CrashDeliveryRegistration privacyHandle) {
         this.key = key;
         this.phase = phase;
         this.action = action;
         this.consentReady = consentReady;
         this.privacyHandle = privacyHandle;
      }

      public final Function0 getAction() {
         return this.action;
      }

      public final String getKey() {
         return this.key;
      }

      // Needs consent; tasks of the AfterConsent phase then run at once, the others wait for the first frame.
      public final boolean isReadyFor(boolean frameRendered) {
         // Either this task's own flag or the global consent state counts as consent.
         if (!this.consentReady && !ServiceRegistry.INSTANCE.getPrivacyConsent().isReady()) {
            return false;
         }

         // For example, with consent present and no frame yet, an AfterConsent task runs and any
         // other phase waits.
         return this.phase == SchedulePhase.AfterConsent || frameRendered;
      }

      public final void setConsentReady(boolean consentReady) {
         this.consentReady = consentReady;
      }

      public final void setPrivacyHandle(CrashDeliveryRegistration privacyHandle) {
         this.privacyHandle = privacyHandle;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof StartupSideEffectManager.StartupTask)) {
               return false;
            }

            StartupSideEffectManager.StartupTask task = (StartupSideEffectManager.StartupTask)other;
            if (!Intrinsics.areEqual(this.key, task.key)) {
               return false;
            }

            if (this.phase != task.phase) {
               return false;
            }

            if (!Intrinsics.areEqual(this.action, task.action)) {
               return false;
            }

            if (this.consentReady != task.consentReady) {
               return false;
            }

            if (!Intrinsics.areEqual(this.privacyHandle, task.privacyHandle)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Key, phase and action are hashed directly. A null handle adds 0.
         int hash = (((this.key.hashCode() * 31 + this.phase.hashCode()) * 31 + this.action.hashCode()) * 31 + Boolean.hashCode(this.consentReady)) * 31;
         CrashDeliveryRegistration handle = this.privacyHandle;
         return hash + (handle == null ? 0 : handle.hashCode());
      }

      @Override
      public String toString() {
         return "Task(key=" + this.key + ", phase=" + this.phase + ", action=" + this.action + ", consentReady=" + this.consentReady + ", privacyHandle=" + this.privacyHandle + ")";
      }

      // Bit 8 defaults consentReady to false, bit 16 defaults privacyHandle to null.
      public StartupTask(String key, SchedulePhase phase, Function0 action, boolean consentReady, CrashDeliveryRegistration privacyHandle, int mask, DefaultConstructorMarker marker) {
         this(key, phase, action, (mask & 8) != 0 ? false : consentReady, (mask & 16) != 0 ? null : privacyHandle);
      }
   }
}
