package app.media;

import f3.s_2;

import java.util.LinkedHashMap;
import java.util.Map;

import q3.M_2;

/**
 * Separate mutexes are kept for media, header and index work; entries keep insertion order for
 * iteration.
 */
public final class MediaLibraryRepository implements MediaLibrary {
   public final MediaStore2 store;
   public final MediaDataSource mediaProvider;
   public final CrashEventNormalizer headerReader;
   public final e3.a_2 nowMillis;
   public final e3.l_2 errorHandler;
   public final M_2 workDispatcher;
   public final z3.a_2 mediaMutex;
   public final z3.a_2 headerMutex;
   public final z3.a_2 indexMutex;
   public final Map entries;
   public final LinkedValueStore indexStore;

   public MediaLibraryRepository(MediaStore2 store, MediaDataSource mediaProvider, CrashEventNormalizer headerReader, e3.a_2 nowMillis, e3.l_2 errorHandler, M_2 workDispatcher) {
      s_2.f(store, "store");
      s_2.f(mediaProvider, "mediaProvider");
      s_2.f(headerReader, "headerReader");
      s_2.f(nowMillis, "nowMillis");
      s_2.f(workDispatcher, "workDispatcher");
      this.store = store;
      this.mediaProvider = mediaProvider;
      this.headerReader = headerReader;
      this.nowMillis = nowMillis;
      // errorHandler is not null-checked and may be null.
      this.errorHandler = errorHandler;
      this.workDispatcher = workDispatcher;
      this.mediaMutex = z3.g_2.b(false, 1, null);
      this.headerMutex = z3.g_2.b(false, 1, null);
      this.indexMutex = z3.g_2.b(false, 1, null);
      this.entries = new LinkedHashMap();
      this.indexStore = new LinkedValueStore();
   }

   public static final long defaultNowMillis() {
      return Y1.g0_2.b();
   }

   // Fills in defaults for the arguments flagged in the mask.
   public MediaLibraryRepository(MediaStore2 store, MediaDataSource mediaProvider, CrashEventNormalizer headerReader, e3.a_2 nowMillis, e3.l_2 errorHandler, M_2 workDispatcher, int mask, f3.k_2 marker) {
      // Mask bit 8 selects defaultNowMillis, bit 16 a null error handler and bit 32 the shared
      // dispatcher; store, provider and headerReader are always taken as given.
      this(store, mediaProvider, headerReader, (mask & 8) != 0 ? (() -> defaultNowMillis()) : nowMillis, (mask & 16) != 0 ? null : errorHandler, (mask & 32) != 0 ? DispatcherHolder.INSTANCE.getDispatcher() : workDispatcher);
   }
}
