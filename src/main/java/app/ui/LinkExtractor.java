/*
 * Finds links in free text that point at one home host and reports each with its character span.
 * Each URL_PATTERN match is trimmed of trailing punctuation, then kept or dropped by its host.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class LinkExtractor {
   /**
    * The home host: the configured address with its leading scheme prefix removed.
    */
   public static final String HOME_URL = StringsKt.substringAfter("https://www.vendor.example", "https://", "https://www.vendor.example");
   public static final Regex URL_PATTERN = new Regex(Regex.Companion.escape("https://") + "[^\\s<>\"'\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001\uff09\u3011\u300b\u3009\u300d\u300f\u201d]+", RegexOption.IGNORE_CASE);

   public static final List<FeedbackLink> extractLinks(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      return SequencesKt.toList(SequencesKt.mapNotNull(URL_PATTERN.findAll(text, 0), match -> extractLinks$lambda$0((MatchResult)match)));
   }

   public static FeedbackLink extractLinks$lambda$0(MatchResult it) {
      return toLinkOrNull(it);
   }

   // Trims trailing punctuation from the match and keeps it only if its host matches the home host.
   public static final FeedbackLink toLinkOrNull(MatchResult match) {
      Intrinsics.checkNotNullParameter(match, "match");
      CharSequence value = match.getValue();
      int lastIndex = value.length() - 1;
      CharSequence trimmed = "";
      if (lastIndex >= 0) {
         int index = lastIndex;

         while(true) {
            int previous = index - 1;
            // Walks back from the last character while it is trailing punctuation. The slash that
            // ends the matched prefix is not in the set, so trimming never cuts into the prefix.
            if (!StringsKt.contains(".,;:!?\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001)]}\uff09\u3011\u300b\u3009\u300d\u300f\u201d", value.charAt(index), false)) {
               trimmed = value.subSequence(0, index + 1);
               break;
            }

            if (previous < 0) {
               break;
            }

            index = previous;
         }
      }

      String link = trimmed.toString();
      // Searches from index 8, just past the eight-character prefix. The host is everything up to
      // the first slash, question mark or hash, so a port stays in the host and fails the
      // comparison.
      Integer hostEnd = StringsKt.indexOfAny(link, new char[]{'/', '?', '#'}, 8, false);
      if (hostEnd < 0) {
         hostEnd = null;
      }

      String host = link.substring(8, hostEnd != null ? hostEnd : link.length());
      Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
      // The end offset counts only the trimmed text. For example, a 12-character match that ends
      // in a period and starts at offset 2 yields the span 2 to 13.
      return !StringsKt.equals(host, HOME_URL, true) ? null : new FeedbackLink(link, match.getRange().getFirst(), match.getRange().getFirst() + link.length());
   }
}
