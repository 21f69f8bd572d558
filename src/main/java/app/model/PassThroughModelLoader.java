/*
 * Loader that accepts any model and yields that same object as its data, reading nothing. It uses
 * one shared loader instance and a fetcher that returns the model at once.
 */
package app.model;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import load.DataSource;
import load.Options;
import cache.key.ObjectKey;

/**
 * Loader that hands the model itself back as the loaded data.
 */
public class PassThroughModelLoader implements ModelLoader {
	public static final PassThroughModelLoader INSTANCE = new PassThroughModelLoader();

	public static PassThroughModelLoader getInstance() {
		return INSTANCE;
	}

	@Override
	public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
		return new ModelLoader.LoadData(new ObjectKey(model), new PassThroughFetcher(model));
	}

	@Override
	public boolean handles(Object model) {
		return true;
	}

	public static class PassThroughFetcher implements DataFetcher {
		public final Object model;

		public PassThroughFetcher(Object model) {
			this.model = model;
		}

		@Override
		public Class getDataClass() {
			// The data class is the model's runtime class, so the reported type varies with what
			// was passed in.
			return model.getClass();
		}

		@Override
		public void cleanup() {
		}

		@Override
		public void cancel() {
		}

		@Override
		public DataSource getDataSource() {
			return DataSource.LOCAL;
		}

		@Override
		public void loadData(Priority priority, DataFetcher.DataCallback callback) {
			// Delivers the model synchronously on the calling thread. Since nothing is opened,
			// cleanup and cancel have nothing to release.
			callback.onDataReady(model);
		}
	}

	public static class Factory implements ModelLoaderFactory {
		public static final PassThroughModelLoader.Factory INSTANCE = new PassThroughModelLoader.Factory();

		public static PassThroughModelLoader.Factory getInstance() {
			return INSTANCE;
		}

		@Override
		public ModelLoader build(MultiModelLoaderFactory multiFactory) {
			// Returns the shared loader and ignores the multi-factory.
			return PassThroughModelLoader.getInstance();
		}
	}
}
