package app.ui;

import androidx.compose.runtime.SnapshotStateKt;

import android.support.v4.media.session.b_2;

public final class MediaSessionHolder {
   public static final androidx.compose.runtime.MutableState sessionState;
   public static final MediaSessionHolder INSTANCE = new MediaSessionHolder();

   static {
      sessionState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
   }

   /**
    * Always returns null after reading sessionState, so callers must handle a null session.
    */
   public final Placeholder getMediaSession() {
      b_2.a(sessionState.getValue());
      return null;
   }
}
