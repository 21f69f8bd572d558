/*
 * Keeps one static sessionState built by g1_2.i when the class loads. getMediaSession passes its
 * current value to b_2.a and then returns null.
 */
package app.ui;

import G.g1_2;

import android.support.v4.media.session.b_2;

public final class MediaSessionHolder {
   public static final G.l0_2 sessionState;
   public static final MediaSessionHolder INSTANCE = new MediaSessionHolder();

   static {
      sessionState = g1_2.i(null, null, 2, null);
   }

   public final Placeholder getMediaSession() {
      b_2.a(sessionState.getValue());
      return null;
   }
}
