/*
 * Immutable pair of an sql string and its args list, with equality and hashing over both and a
 * toString labeled AndroidMediaKindPredicate. Both parts must be non-null. The mask constructor
 * lets callers omit args, in which case an empty list is used.
 */
package app.media;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SqlPredicate {
   public final String sql;
   public final List args;

   public SqlPredicate(String sql, List args) {
      Intrinsics.checkNotNullParameter(sql, "sql");
      Intrinsics.checkNotNullParameter(args, "args");
      this.sql = sql;
      this.args = args;
   }

   public SqlPredicate(String sql, List args, int mask, DefaultConstructorMarker marker) {
      // Only mask bit 2 matters, replacing args with CollectionsKt.emptyList(). sql is always taken as passed.
      this(sql, (mask & 2) != 0 ? CollectionsKt.emptyList() : args);
   }

   public final List getArgs() {
      return this.args;
   }

   public final String getSql() {
      return this.sql;
   }

   /**
    * Two predicates match only when the sql text is equal and the args lists are equal element by
    * element in order, so the same arguments in another order count as a different predicate.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SqlPredicate)) {
         return false;
      } else {
         SqlPredicate other = (SqlPredicate)obj;
         if (!Intrinsics.areEqual(this.sql, other.sql)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.args, other.args);
         }
      }
   }

   /**
    * The sql hash times 31 plus the list hash, where an empty args list contributes 1; this is
    * consistent with equals.
    */
   public int hashCode() {
      return this.sql.hashCode() * 31 + this.args.hashCode();
   }

   public String toString() {
      return "AndroidMediaKindPredicate(sql=" + this.sql + ", args=" + this.args + ")";
   }
}
