package app.media;

import app.core.FileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Media library backed by an index store, a media data source and a local header reader, with an
 * injected clock, an optional error handler and a coroutine dispatcher for its work. Each instance
 * creates its own three coroutine mutexes (media, header, index), its own entries map and its own
 * LinkedValueStore, so none of these are shared between instances at construction. The second
 * constructor supplies defaults for the clock, error handler and dispatcher.
 */
public final class MediaLibraryRepository implements MediaLibrary {
   public final MediaIndexStore store;
   public final MediaDataSource mediaProvider;
   public final LocalResourceDataSource headerReader;
   public final Function0 nowMillis;
   public final Function1 errorHandler;
   public final CoroutineDispatcher workDispatcher;
   public final Mutex mediaMutex;
   public final Mutex headerMutex;
   public final Mutex indexMutex;
   public final Map entries;
   public final LinkedValueStore indexStore;

   /**
    * All collaborators except errorHandler are checked non-null; errorHandler may be null.
    */
   public MediaLibraryRepository(MediaIndexStore store, MediaDataSource mediaProvider, LocalResourceDataSource headerReader, Function0 nowMillis, Function1 errorHandler, CoroutineDispatcher workDispatcher) {
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(mediaProvider, "mediaProvider");
      Intrinsics.checkNotNullParameter(headerReader, "headerReader");
      Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
      Intrinsics.checkNotNullParameter(workDispatcher, "workDispatcher");
      this.store = store;
      this.mediaProvider = mediaProvider;
      this.headerReader = headerReader;
      this.nowMillis = nowMillis;
      this.errorHandler = errorHandler;
      this.workDispatcher = workDispatcher;
      // Mutex(false) creates each lock unlocked.
      this.mediaMutex = MutexKt.Mutex(false);
      this.headerMutex = MutexKt.Mutex(false);
      this.indexMutex = MutexKt.Mutex(false);
      // LinkedHashMap keeps entries in insertion order.
      this.entries = new LinkedHashMap();
      this.indexStore = new LinkedValueStore();
   }

   public static final long defaultNowMillis() {
      return FileUtils.now();
   }

   // Fills in defaults for the arguments flagged in the mask.
   public MediaLibraryRepository(MediaIndexStore store, MediaDataSource mediaProvider, LocalResourceDataSource headerReader, Function0 nowMillis, Function1 errorHandler, CoroutineDispatcher workDispatcher, int mask, DefaultConstructorMarker marker) {
      // Bit 8 replaces nowMillis with a lambda calling defaultNowMillis, bit 16 sets errorHandler
      // to null, bit 32 takes the dispatcher from DispatcherHolder.instance; store, mediaProvider
      // and headerReader have no defaults. Mask 48, for example, keeps the given clock but drops
      // the handler and uses the shared dispatcher.
      this(store, mediaProvider, headerReader, (mask & 8) != 0 ? (() -> defaultNowMillis()) : nowMillis, (mask & 16) != 0 ? null : errorHandler, (mask & 32) != 0 ? DispatcherHolder.instance.getDispatcher() : workDispatcher);
   }
}
