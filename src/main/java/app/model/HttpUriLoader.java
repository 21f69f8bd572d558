/*
 * Model loader for http and https uris. It turns the uri into a GlideUrl and hands the load to
 * another loader, which the Factory obtains from the multi-factory for GlideUrl to InputStream.
 */
package app.model;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;

/**
 * Loads http and https uris by delegating to the url loader.
 */
public class HttpUriLoader implements ModelLoader {
	public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[] { "http",
			"https" })));
	public final ModelLoader urlLoader;

	public HttpUriLoader(ModelLoader urlLoader) {
		this.urlLoader = urlLoader;
	}

	@Override
	public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
		// The model is cast to Uri, so only Uri models may be passed here or to handles.
		return buildUriLoadData((Uri) model, width, height, options);
	}

	@Override
	public boolean handles(Object model) {
		return handlesUri((Uri) model);
	}

	public ModelLoader.LoadData buildUriLoadData(Uri uri, int width, int height, Options options) {
		GlideUrl url = new GlideUrl(uri.toString());
		return urlLoader.buildLoadData(url, width, height, options);
	}

	public boolean handlesUri(Uri uri) {
		// Scheme matching is exact and case-sensitive against the two lower-case names, and a uri
		// with a null scheme is not handled.
		return SCHEMES.contains(uri.getScheme());
	}

	public static class Factory implements ModelLoaderFactory {
		@Override
		public ModelLoader build(MultiModelLoaderFactory multiFactory) {
			return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
		}
	}
}
