/*
 * Shared registration whose dispose does nothing, used where there is nothing to release.
 */
package app.core;

import app.analytics.CrashDeliveryRegistration;

public final class NoOpHandle implements CrashDeliveryRegistration {
   public static final NoOpHandle INSTANCE = new NoOpHandle();

   @Override
   public void dispose() {
   }
}
