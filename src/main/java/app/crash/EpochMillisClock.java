/*
 * Supplies the current time in epoch milliseconds as a no-argument function, read from
 * FileUtils.now on each call; BuildIdentityStore uses it as its default clock.
 */
package app.crash;

import app.core.FileUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EpochMillisClock extends FunctionReferenceImpl implements Function0 {
   public static final EpochMillisClock INSTANCE = new EpochMillisClock();

   public EpochMillisClock() {
      super(0, FileUtils.class, "currentEpochMillis", "currentEpochMillis()J", 1);
   }

   @Override
   public final Long invoke() {
      return Long.valueOf(FileUtils.now());
   }
}
