/*
 * Orders activations by activation time, oldest first; compareValues ranks the two millis values,
 * so sorting a history with it puts the newest entry last.
 */
package app.crash;

import com.drarinex.fire.crash.CrashBuildIdentityActivation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ActivationTimeComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((CrashBuildIdentityActivation) first).getActivatedAtMillis(), ((CrashBuildIdentityActivation) second).getActivatedAtMillis());
   }
}
