/*
 * Declares storage operations for build identity history: deleting entries before a cutoff, saving
 * a list of timestamps, and appending an activity as a suspending call.
 */
package app.crash;

import java.util.List;

import app.cms.CmsBackendIdentitySnapshot;
import com.drarinex.fire.crash.CrashDiagnosticLog;
import kotlin.coroutines.Continuation;

public interface BuildIdentityHistoryDao {
   void deleteBefore(long cutoffMillis);

   Object appendActivity(long timestampMillis, CmsBackendIdentitySnapshot snapshot, Continuation<? super CrashDiagnosticLog> continuation);

   void saveHistory(List<Long> history);
}
