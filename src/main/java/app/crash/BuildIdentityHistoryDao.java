package app.crash;

import java.util.List;

import app.cms.CmsBackendIdentitySnapshot;
import kotlin.coroutines.Continuation;

/**
 * Persistence contract for build identity history. appendActivity suspends.
 */
public interface BuildIdentityHistoryDao {
   void deleteBefore(long cutoffMillis);

   Object appendActivity(long timestampMillis, CmsBackendIdentitySnapshot snapshot, Continuation continuation);

   void saveHistory(List history);
}
