package app.ui;

import java.util.List;

import n3.w_2;

public abstract class LinkExtractor {
   public static final String HOME_URL = w_2.H0("https://www.vendor.example", "https://", null, 2, null);
   public static final n3.i_2 URL_PATTERN = new n3.i_2(n3.i_2.b.c("https://") + "[^\\s<>\"'\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001\uff09\u3011\u300b\u3009\u300d\u300f\u201d]+", n3.k_2.IGNORE_CASE);

   public static final List extractLinks(String text) {
      f3.s_2.f(text, "text");
      return m3.q_2.D(m3.q_2.y(n3.i_2.d(URL_PATTERN, text, 0, 2, null), match -> extractLinks$lambda$0((n3.g_2)match)));
   }

   public static FeedbackLink extractLinks$lambda$0(n3.g_2 it) {
      return toLinkOrNull(it);
   }

   // Trims trailing punctuation from the match and keeps it only if its host matches the home host.
   public static final FeedbackLink toLinkOrNull(n3.g_2 match) {
      f3.s_2.f(match, "match");
      CharSequence value = match.getValue();
      int lastIndex = value.length() - 1;
      CharSequence trimmed = "";
      if (lastIndex >= 0) {
         int index = lastIndex;

         while(true) {
            int previous = index - 1;
            if (!w_2.H(".,;:!?\uff0c\u3002\uff1b\uff1a\uff01\uff1f\u3001)]}\uff09\u3011\u300b\u3009\u300d\u300f\u201d", value.charAt(index), false, 2, null)) {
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
      Integer hostEnd = w_2.W(link, new char[]{'/', '?', '#'}, 8, false, 4, null);
      if (hostEnd < 0) {
         hostEnd = null;
      }

      String host = link.substring(8, hostEnd != null ? hostEnd : link.length());
      f3.s_2.e(host, "substring(...)");
      // The end offset uses the trimmed length, so it excludes the punctuation removed above.
      return !n3.v_2.r(host, HOME_URL, true) ? null : new FeedbackLink(link, match.a().e(), match.a().e() + link.length());
   }
}
