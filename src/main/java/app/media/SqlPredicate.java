package app.media;

import R2.r_2;
import f3.DefaultConstructorMarker;
import f3.Intrinsics;

import java.util.List;

/**
 * A sql fragment with its args. Both take part in equality and hashing, and the hash follows the
 * list's contents.
 */
public final class SqlPredicate {
   public final String sql;
   public final List args;

   public SqlPredicate(String sql, List args) {
      Intrinsics.f(sql, "sql");
      Intrinsics.f(args, "args");
      this.sql = sql;
      this.args = args;
   }

   public SqlPredicate(String sql, List args, int mask, DefaultConstructorMarker marker) {
      // Only mask bit 2 matters, replacing args with r_2.m(). sql is always taken as passed.
      this(sql, (mask & 2) != 0 ? r_2.m() : args);
   }

   public final List getArgs() {
      return this.args;
   }

   public final String getSql() {
      return this.sql;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SqlPredicate)) {
         return false;
      } else {
         SqlPredicate other = (SqlPredicate)obj;
         if (!Intrinsics.b(this.sql, other.sql)) {
            return false;
         } else {
            return Intrinsics.b(this.args, other.args);
         }
      }
   }

   public int hashCode() {
      return this.sql.hashCode() * 31 + this.args.hashCode();
   }

   public String toString() {
      // Log text uses the AndroidMediaKindPredicate label.
      return "AndroidMediaKindPredicate(sql=" + this.sql + ", args=" + this.args + ")";
   }
}
