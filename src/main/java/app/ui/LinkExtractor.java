package app.ui;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class LinkExtractor {
   public static final String HOME_URL = StringsKt.substringAfter$default("https://www.vendor.example", "https://", null, 2, null);
   public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex(kotlin.text.Regex.b.c("https://") + "[^\\s<>\"'\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001\uff09\u3011\u300b\u3009\u300d\u300f\u201d]+", kotlin.text.RegexOption.IGNORE_CASE);

   public static final List extractLinks(String text) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
      return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.text.Regex.findAll$default(URL_PATTERN, text, 0, 2, null), match -> extractLinks$lambda$0((kotlin.text.MatchResult)match)));
   }

   public static FeedbackLink extractLinks$lambda$0(kotlin.text.MatchResult it) {
      return toLinkOrNull(it);
   }

   // Trims trailing punctuation from the match and keeps it only if its host matches the home host.
   public static final FeedbackLink toLinkOrNull(kotlin.text.MatchResult match) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "match");
      CharSequence value = match.getValue();
      int lastIndex = value.length() - 1;
      CharSequence trimmed = "";
      if (lastIndex >= 0) {
         int index = lastIndex;

         while(true) {
            int previous = index - 1;
            if (!StringsKt.contains$default(".,;:!?\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001)]}\uff09\u3011\u300b\u3009\u300d\u300f\u201d", value.charAt(index), false, 2, null)) {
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
      Integer hostEnd = StringsKt.indexOfAny$default(link, new char[]{'/', '?', '#'}, 8, false, 4, null);
      if (hostEnd < 0) {
         hostEnd = null;
      }

      String host = link.substring(8, hostEnd != null ? hostEnd : link.length());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
      // The end offset uses the trimmed length, so it excludes the punctuation removed above.
      return !kotlin.text.StringsKt.equals(host, HOME_URL, true) ? null : new FeedbackLink(link, match.getRange().e(), match.getRange().e() + link.length());
   }
}
