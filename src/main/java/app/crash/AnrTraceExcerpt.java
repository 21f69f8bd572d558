/*
 * Builds an ANR report from a thread-dump trace by cutting out the main thread's section and
 * placing it before the full trimmed trace. mainThreadExcerpt finds the first line mentioning
 * "main" in double quotes and stops before the next line containing any double quote.
 * buildAnrReport falls back to the trimmed trace alone when no excerpt is found.
 */
package app.crash;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class AnrTraceExcerpt {
   public static final String mainThreadExcerpt(String trace) {
      Intrinsics.checkNotNullParameter(trace, "trace");
      if (StringsKt.isBlank((CharSequence) trace)) {
         return "";
      } else {
         List lines = SequencesKt.toList(StringsKt.lineSequence((CharSequence) trace));
         int start = -1;
         int index = 0;

         for (Object line : lines) {
            // The first line holding "main" in double quotes starts the excerpt; a trace without
            // such a line yields an empty string.
            if (StringsKt.contains((CharSequence) line, (CharSequence) "\"main\"", false)) {
               start = index;
               break;
            }

            ++index;
         }

         if (start < 0) {
            return "";
         } else {
            // The excerpt ends at the next thread header after the main thread.
            int offset = -1;
            index = 0;

            for (Object line : CollectionsKt.drop(lines, start + 1)) {
               // Any later line containing a double quote counts as the next header; the search
               // skips the start line, so offset is counted from start + 1.
               if (StringsKt.contains((CharSequence) line, (CharSequence) "\"", false)) {
                  offset = index;
                  break;
               }

               ++index;
            }

            int end = offset >= 0 ? start + 1 + offset : lines.size();
            List excerpt = lines.subList(start, end);
            // The kept lines are rejoined with newlines, trimmed, then cut to at most 12288
            // characters.
            return StringsKt.take(StringsKt.trim(CollectionsKt.joinToString(excerpt, (CharSequence) "\n", "", "", -1, "...", (Function1) null)).toString(), 12288);
         }
      }
   }

   public static final String buildAnrReport(String trace) {
      Intrinsics.checkNotNullParameter(trace, "trace");
      String excerpt = mainThreadExcerpt(trace);
      // A blank excerpt means no main thread section was found, so only the trimmed trace is
      // returned.
      if (StringsKt.isBlank((CharSequence) excerpt)) {
         return StringsKt.trim((CharSequence) trace).toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("ANR main thread excerpt:");
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append('\n');
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append(excerpt);
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append('\n');
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append('\n');
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append("Full ApplicationExitInfo trace:");
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         builder.append('\n');
         Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
         String report = builder.append(StringsKt.trim((CharSequence) trace).toString()).toString();
         Intrinsics.checkNotNullExpressionValue(report, "toString(...)");
         return StringsKt.trim((CharSequence) report).toString();
      }
   }
}
