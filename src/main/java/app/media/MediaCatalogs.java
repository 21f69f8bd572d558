/*
 * Builds a media catalog over a data source and groups picker assets into album summaries.
 * createCatalogSession is the main path. It wraps the provider in a ProviderAdapter and gets one
 * MediaIndexStore from MediaStoreFactory. It then hands that store and the same provider to both
 * an IndexedMediaCatalog and a MediaLibraryRepository, so both work on one index. The repository
 * also receives a function bound to that catalog's queryImageFacts. buildCatalog and its
 * default-argument variant run the same session and keep only the catalog, and groupByBucket
 * forwards to groupItemsByBucket.
 */
package app.media;

import app.catalog.CatalogOptions;
import app.core.FileLogger;
import app.core.FileUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class MediaCatalogs {
   public static final List groupByBucket(List items, String allName, String fallbackName) {
      return groupItemsByBucket(items, allName, fallbackName);
   }

   public static final MediaRepository buildCatalog(MediaDataSource mediaProvider, Object contentResolver, CoroutineScope scope, CatalogOptions options, Function1 logger) {
      Intrinsics.checkNotNullParameter(mediaProvider, "mediaProvider");
      Intrinsics.checkNotNullParameter(logger, "logger");
      // The whole MediaLibraryServices is built, but only its catalog field is returned to the
      // caller.
      return createCatalogSession(mediaProvider, contentResolver, scope, options, logger).catalog;
   }

   // Default-argument variant: bits 1-4 default the resolver, scope, options and logger.
   public static MediaRepository buildCatalog$default(MediaDataSource mediaProvider, Object contentResolver, CoroutineScope scope, CatalogOptions options, Function1 logger, int mask, Object marker) {
      if ((mask & 2) != 0) {
         contentResolver = null;
      }

      if ((mask & 4) != 0) {
         scope = null;
      }

      if ((mask & 8) != 0) {
         options = null;
      }

      if ((mask & 16) != 0) {
         // The default logger sends every message to logCatalogMessage, which writes it as a debug
         // entry under the "MediaCatalog" tag.
         logger = message -> logCatalogMessage((String)message);
      }

      return buildCatalog(mediaProvider, contentResolver, scope, options, logger);
   }

   /**
    * Returns Unit so that it can serve as the result of a Function1 logger lambda.
    */
   public static final Unit logCatalogMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      FileLogger.INSTANCE.debug("MediaCatalog", message);
      return Unit.INSTANCE;
   }

   public static final MediaLibraryServices createCatalogSession(MediaDataSource mediaProvider, Object contentResolver, CoroutineScope scope, CatalogOptions options, Function1 logger) {
      Intrinsics.checkNotNullParameter(mediaProvider, "mediaProvider");
      Intrinsics.checkNotNullParameter(logger, "logger");
      ProviderAdapter providerAdapter = new ProviderAdapter(mediaProvider);
      // contentResolver and options may be null here, because the default-argument variant passes
      // null for them.
      MediaIndexStore mediaIndexStore = MediaStoreFactory.createMediaStore(contentResolver, options);
      // The indexer takes its own default batch size, clock and logger; the catalog gets the
      // shared clock.
      IndexedMediaCatalog catalog = new IndexedMediaCatalog(mediaIndexStore, providerAdapter, mediaProvider, scope, new MediaLibraryIndexer(mediaIndexStore, mediaProvider), () -> FileUtils.now(), logger);
      LocalResourceDataSource dataSource = ImageSourceKt.toDataSource(contentResolver);

      // Function reference to the catalog's image-facts refresh.
      final class RefreshImageAssets extends FunctionReferenceImpl implements Function1 {
         public RefreshImageAssets(Object receiver) {
            super(1, receiver, IndexedMediaCatalog.class, "queryImageFacts",
                  "queryImageFacts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         }

         @Override
         public Object invoke(Object continuation) {
            // The single argument is the continuation, so invoking this function from Kotlin runs
            // queryImageFacts as a suspend call on the bound catalog.
            return refresh((Continuation)continuation);
         }

         public final Object refresh(Continuation continuation) {
            return ((IndexedMediaCatalog)this.receiver).queryImageFacts(continuation);
         }
      }

      RefreshImageAssets refreshImageAssets = new RefreshImageAssets(catalog);
      CoroutineDispatcher dispatcher;
      // The dispatcher from options is used only when options and its dispatcher are both
      // non-null; otherwise the shared DispatcherHolder instance supplies one.
      if (options == null || (dispatcher = options.getDispatcher()) == null) {
         dispatcher = DispatcherHolder.instance.getDispatcher();
      }

      // The repository shares the index store and provider with the catalog, and its refresh
      // function is bound to this same catalog instance.
      return new MediaLibraryServices(catalog, new MediaLibraryRepository(mediaIndexStore, mediaProvider, dataSource, null, refreshImageAssets, dispatcher, 8, null));
   }

   /**
    * Assets with an empty bucket ID are left out of the per-bucket albums but still count toward
    * the leading all-items entry. For example, assets A (bucket 1), B (no bucket), and C and D
    * (bucket 2) give: all-items with count 4, then bucket 2 with count 2, then bucket 1 with count
    * 1. An empty list yields only the all-items entry, with an empty cover and count 0.
    */
   public static final List groupItemsByBucket(List items, String allName, String fallbackName) {
      Sequence withBucket = SequencesKt.filter(CollectionsKt.asSequence(items), item -> groupItemsByBucket$lambda$1((MediaPickerAsset)item));
      // LinkedHashMap keeps buckets in the order their first asset appears, and that order decides
      // ties among equal-sized buckets after the stable sort below.
      Map groups = new LinkedHashMap();
      Iterator assets = withBucket.iterator();

      while(assets.hasNext()) {
         Object asset = assets.next();
         String bucketId = ((MediaPickerAsset)asset).getBucketId();
         Object group = groups.get(bucketId);
         if (group == null) {
            group = new ArrayList();
            groups.put(bucketId, group);
         }

         ((List)group).add(asset);
      }

      Collection albums = new ArrayList(groups.size());
      Iterator entries = groups.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         String bucketId = (String)entry.getKey();
         List bucket = (List)entry.getValue();
         // Only the first asset's name is consulted; names on later assets in the same bucket are
         // ignored, even when the first one is blank.
         String bucketName = ((MediaPickerAsset)CollectionsKt.first(bucket)).getBucketName();
         String name = !StringsKt.isBlank(bucketName) ? bucketName : null;
         if (name == null) {
            name = fallbackName;
         }

         String cover = ((MediaPickerAsset)CollectionsKt.first(bucket)).getThumbnailUri();
         if (StringsKt.isBlank(cover)) {
            cover = ((MediaPickerAsset)CollectionsKt.first(bucket)).getAssetUri();
         }

         albums.add(new AlbumSummary(bucketId, name, cover, bucket.size()));
      }

      // Largest buckets first.
      List sortedAlbums = CollectionsKt.sortedWith(albums, new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            // sortedWith is a stable sort, so buckets with equal counts keep their first-seen
            // order.
            return ComparisonsKt.compareValues(((AlbumSummary)second).getCount(), ((AlbumSummary)first).getCount());
         }
      });

      String allCover = null;
      // The all-items cover comes from the first asset of the unfiltered list, so it can belong to
      // an asset that has no bucket.
      MediaPickerAsset firstAsset = (MediaPickerAsset)CollectionsKt.firstOrNull(items);
      if (firstAsset != null) {
         allCover = firstAsset.getThumbnailUri();
         if (StringsKt.isBlank(allCover)) {
            allCover = firstAsset.getAssetUri();
         }
      }

      String allAlbumCover = allCover == null ? "" : allCover;
      int total = items.size();
      return CollectionsKt.plus(CollectionsKt.listOf(new AlbumSummary("", allName, allAlbumCover, total)), sortedAlbums);
   }

   public static final boolean groupItemsByBucket$lambda$1(MediaPickerAsset it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // This checks length rather than blankness, so a bucket ID made only of spaces is kept as
      // its own group.
      return it.getBucketId().length() > 0;
   }
}
