/*
 * Model loader for file, content and android.resource uris. The loader only builds the cache key
 * and asks its LocalUriFetcherFactory for a fetcher. The three nested factories differ only in the
 * content-resolver fetcher they create: asset file descriptor, file descriptor or stream. Each
 * factory is both the ModelLoaderFactory that builds the loader and the fetcher factory that
 * loader calls back into.
 */
package app.model;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;
import cache.key.ObjectKey;

/**
 * Loads local uris (files, content providers and Android resources) through a content resolver.
 */
public class LocalUriLoader implements ModelLoader {
	public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[] { "file",
			"content", "android.resource" })));
	/**
	 * Shared by every load through this loader, it decides what kind of data a fetched uri yields.
	 */
	public final LocalUriFetcherFactory factory;

	public LocalUriLoader(LocalUriFetcherFactory factory) {
		this.factory = factory;
	}

	@Override
	public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
		return buildUriLoadData((Uri) model, width, height, options);
	}

	@Override
	public boolean handles(Object model) {
		return handlesUri((Uri) model);
	}

	public ModelLoader.LoadData buildUriLoadData(Uri uri, int width, int height, Options options) {
		// The uri wrapped in ObjectKey serves as the cache key, and a new fetcher is requested for
		// each call.
		return new ModelLoader.LoadData(new ObjectKey(uri), factory.createFetcher(uri));
	}

	public boolean handlesUri(Uri uri) {
		// The scheme must equal one of the three names exactly, and a null scheme is not handled.
		return SCHEMES.contains(uri.getScheme());
	}

	public interface LocalUriFetcherFactory {
		/**
		 * Called once per buildUriLoadData with the uri being loaded.
		 */
		DataFetcher createFetcher(Uri uri);
	}

	public static final class AssetFileDescriptorFactory implements ModelLoaderFactory, LocalUriFetcherFactory {
		public final ContentResolver contentResolver;

		public AssetFileDescriptorFactory(ContentResolver contentResolver) {
			this.contentResolver = contentResolver;
		}

		@Override
		public DataFetcher createFetcher(Uri uri) {
			return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
		}

		@Override
		public ModelLoader build(MultiModelLoaderFactory multiFactory) {
			// The multi-factory is not consulted. The new loader receives this factory, so its
			// fetchers use the contentResolver passed to this factory.
			return new LocalUriLoader(this);
		}
	}

	public static class FileDescriptorFactory implements ModelLoaderFactory, LocalUriFetcherFactory {
		public final ContentResolver contentResolver;

		public FileDescriptorFactory(ContentResolver contentResolver) {
			this.contentResolver = contentResolver;
		}

		@Override
		public DataFetcher createFetcher(Uri uri) {
			return new FileDescriptorLocalUriFetcher(contentResolver, uri);
		}

		@Override
		public ModelLoader build(MultiModelLoaderFactory multiFactory) {
			return new LocalUriLoader(this);
		}
	}

	public static class StreamFactory implements ModelLoaderFactory, LocalUriFetcherFactory {
		public final ContentResolver contentResolver;

		public StreamFactory(ContentResolver contentResolver) {
			this.contentResolver = contentResolver;
		}

		@Override
		public DataFetcher createFetcher(Uri uri) {
			return new StreamLocalUriFetcher(contentResolver, uri);
		}

		@Override
		public ModelLoader build(MultiModelLoaderFactory multiFactory) {
			return new LocalUriLoader(this);
		}
	}
}
