/*
 * Decodes single frames from an in-memory image, either an animated GIF through Glide's
 * StandardGifDecoder or any other still image through BitmapFactory, and pairs each frame with a
 * function that puts it back into the shared BitmapPool. The nested factory reads the buffer once,
 * parses a header or just the bounds, and builds the decoder, closing the source if that fails.
 * decodeFrame and close are synchronized on the decoder, so one frame is decoded at a time and
 * closing waits for an ongoing decode. GIF decoding keeps one frame loader tied to a sample size,
 * rebuilt when a request needs another one.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

public final class GifDecoder implements Closeable {

    /**
     * Single factory instance; fromUri and fromSource are the paths that open a source and
     * construct a decoder.
     */
    public static final GifDecoderFactory Companion = new GifDecoderFactory(null);

    public static final int DEFAULT_CACHE_SIZE;

    /**
     * Owned by the decoder once constructed: close() closes it, and every decode reads its
     * ByteBuffer through getValue().
     */
    public final MediaSnapshot source;

    /**
     * Null when the buffer failed the factory's three-byte check; decodeFrame then takes the
     * BitmapFactory path and never calls loadFrame.
     */
    public final GifHeader header;

    /**
     * Header frame count for a GIF, 1 for a still image; requested indexes are clamped into
     * 0..frameCount-1.
     */
    public final int frameCount;

    /**
     * Source dimensions from the header or a bounds-only decode, always positive because the
     * factory rejects anything else; they drive calculateSampleSize and the fitted target size.
     */
    public final int width;

    public final int height;

    /**
     * Frame timeline from the factory, kept only when its frame count matches the header; null for
     * stills or on a mismatch.
     */
    public final MmFrameTimeline transform;

    public final BitmapPool bitmapPool;

    public final ArrayPool arrayPool;

    /**
     * Cached loader for the current sampleSize, replaced in loadFrame when the sample size changes
     * and cleared in close; both run under the decoder's lock.
     */
    public StandardGifDecoder frameLoader;

    /**
     * Sample size the cached frameLoader was set up with; meaningful only while frameLoader is
     * non-null.
     */
    public int sampleSize;

    /**
     * Volatile so isClosed can read it without the lock; set once under the lock in close and
     * never reset.
     */
    public volatile boolean closed;

    static {
        DEFAULT_CACHE_SIZE = 8;
    }

    public GifDecoder(MediaSnapshot source, GifHeader header, BitmapPool bitmapPool, ArrayPool arrayPool,
                      int width, int height, int frameCount, MmFrameTimeline transform,
                      kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker argument is ignored; this overload only forwards to the main constructor.
        this(source, header, bitmapPool, arrayPool, width, height, frameCount, transform);
    }

    public GifDecoder(MediaSnapshot source, GifHeader header, BitmapPool bitmapPool, ArrayPool arrayPool,
                      int width, int height, int frameCount, MmFrameTimeline transform) {
        super();
        this.source = source;
        this.header = header;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.transform = transform;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final MmFrameTimeline getTransform() {
        return this.transform;
    }

    /**
     * Returns null when closed, when no target size fits, or when decoding yields no bitmap. Every
     * bitmap taken along the way ends up either in the result or back in the pool, on success and
     * on failure alike.
     */
    public final synchronized ReleasableValue decodeFrame(int frameIndex, int maxSide,
                                                          VisualOpChain visualOps) throws IOException {
        if (this.closed) {
            return null;
        }
        
        // Calculate target size
        maxSide = kotlin.ranges.RangesKt.coerceIn(maxSide, 1, 2048);
        
        // maxSide is already within 1..2048 here; a null fitted size ends the call before any
        // decoding starts.
        FitSize targetSize = FramePlayerUtils.fitSizeWithin$default(this.width, this.height, maxSide, 0, 8, null);
        if (targetSize == null) {
            return null;
        }
        
        Bitmap bitmap = null;
        try {
            // The clamp means -3 reads frame 0 and an index past the end reads the last frame.
            if (this.header != null) {
                // Animated GIF: decode the requested frame
                bitmap = this.loadFrame(kotlin.ranges.RangesKt.coerceIn(frameIndex, 0, this.frameCount - 1), maxSide);
            } else {
                // Still image: decode the whole stream
                InputStream inputStream = GifStreamsKt.openStream(this.source.getValue());
                try {
                    // inSampleSize follows the same power-of-two rule as the GIF path, and
                    // inMutable lets the visual-ops step write pixels back into this bitmap
                    // instead of taking a pool bitmap.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = this.calculateSampleSize(maxSide);
                    options.inMutable = true;
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                } catch (Throwable t) {
                    // closeFinally closes the stream and keeps the original exception primary if
                    // closing also fails.
                    kotlin.io.CloseableKt.closeFinally(inputStream, t);
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(inputStream, null);
            }
            
            if (bitmap == null) {
                return null;
            }
            
            Bitmap scaledBitmap = bitmap;
            // Sampling only divides by powers of two, so the bitmap can still be too large: a
            // 1000-pixel side keeps sample size 1 for maxSide 600, since 1000/2 = 500 is already
            // below 600; it is then scaled with filtering.
            if (bitmap.getWidth() > targetSize.getWidth() || bitmap.getHeight() > targetSize.getHeight()) {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, 
                    targetSize.getWidth(), targetSize.getHeight(), true);
                Bitmap unscaledBitmap = bitmap;
                bitmap = scaledBitmap;
                // The identity check keeps a bitmap from being pooled while it is still the one in
                // use.
                if (scaledBitmap != unscaledBitmap) {
                    this.bitmapPool.put(unscaledBitmap);
                }
            }
            
            if (visualOps != null) {
                if (scaledBitmap == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Bitmap processedBitmap = null;
                // The borrowed array must hold width*height ints; the finally below returns it to
                // arrayPool whatever happens.
                int[] pixels = (int[])this.arrayPool.get(scaledBitmap.getWidth() * scaledBitmap.getHeight(), int[].class);
                
                try {
                    scaledBitmap.getPixels(pixels, 0, scaledBitmap.getWidth(), 0, 0, 
                        scaledBitmap.getWidth(), scaledBitmap.getHeight());
                    
                    int pixelCount = scaledBitmap.getWidth() * scaledBitmap.getHeight();
                    // Each packed ARGB int from getPixels is mapped independently through the op
                    // chain, in row-major order.
                    for (int i = 0; i < pixelCount; i++) {
                        pixels[i] = visualOps.applyOps(pixels[i]);
                    }
                    
                    // A mutable bitmap is overwritten in place; an immutable one needs a
                    // same-sized ARGB_8888 bitmap from the pool.
                    processedBitmap = scaledBitmap.isMutable() 
                        ? scaledBitmap 
                        : this.bitmapPool.get(scaledBitmap.getWidth(), scaledBitmap.getHeight(), 
                            Bitmap.Config.ARGB_8888);
                    
                    try {
                        // Marks the bitmap as having alpha so alpha values written by the ops are
                        // not treated as opaque.
                        processedBitmap.setHasAlpha(true);
                        processedBitmap.setPixels(pixels, 0, scaledBitmap.getWidth(), 0, 0, 
                            scaledBitmap.getWidth(), scaledBitmap.getHeight());
                    } catch (Throwable t) {
                        // On failure only a pool bitmap taken here is returned; scaledBitmap is
                        // still held in bitmap and is pooled by the outer finally.
                        if (processedBitmap != scaledBitmap) {
                            this.bitmapPool.put(processedBitmap);
                        }
                        throw t;
                    }
                    
                    // When a separate bitmap was filled, it becomes the result and the source
                    // bitmap goes back to the pool.
                    if (processedBitmap != scaledBitmap) {
                        bitmap = processedBitmap;
                        this.bitmapPool.put(scaledBitmap);
                    }
                } finally {
                    this.arrayPool.put(pixels);
                }
            }
            
            if (bitmap == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The putter targets the same pool the decoder draws from, so whoever invokes it
            // returns the bitmap there.
            ReleasableValue result = new ReleasableValue(bitmap, new BitmapPoolPutter(this.bitmapPool));
            
            // Clearing bitmap hands ownership to the result, so the finally block does not pool a
            // bitmap the caller now holds.
            bitmap = null;
            return result;
        } catch (BufferUnderflowException e) {
            // Truncated data surfacing as BufferUnderflowException reaches callers as an
            // IOException.
            throw new IOException("Incomplete GIF frame", e);
        } finally {
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
            }
        }
    }
    
    /**
     * Returns the bitmap for frameIndex, or null if the loader yields no frame; needs a non-null
     * header, and decodeFrame calls it while holding the lock that guards frameLoader and
     * sampleSize.
     */
    public final Bitmap loadFrame(int frameIndex, int maxSide) {
        int sampleSize = this.calculateSampleSize(maxSide);
        StandardGifDecoder frameLoader = this.frameLoader;
        
        // A cached loader is reused only for the same sample size; otherwise the old one is
        // detached and cleared before a new one is built over the shared pools.
        if (frameLoader == null || this.sampleSize != sampleSize) {
            this.frameLoader = null;
            if (frameLoader != null) {
                frameLoader.clear();
            }
            
            frameLoader = new StandardGifDecoder(new GifBitmapProvider(this.bitmapPool, this.arrayPool));
            try {
                GifHeader header = this.header;
                if (header == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                frameLoader.setData(header, this.source.getValue(), sampleSize);
            } catch (Throwable t) {
                // A loader whose setData failed is cleared and never cached, leaving frameLoader
                // null.
                frameLoader.clear();
                throw t;
            }
            this.frameLoader = frameLoader;
            this.sampleSize = sampleSize;
        }
        
        // Frames are only walked forward, so an earlier index restarts from the beginning; an
        // equal index restarts too, since the loop below would otherwise exit at once and return
        // null.
        if (frameLoader.getCurrentFrameIndex() >= frameIndex) {
            frameLoader.resetFrameIndex();
        }
        
        // Example: with the loader at frame 2 and frameIndex 5 it advances three times, pooling
        // frames 3 and 4 and returning frame 5, which the caller then owns.
        while (frameLoader.getCurrentFrameIndex() < frameIndex) {
            frameLoader.advance();
            Bitmap bitmap = frameLoader.getNextFrame();
            if (bitmap == null) {
                return null;
            }
            
            if (frameLoader.getCurrentFrameIndex() == frameIndex) {
                return bitmap;
            }
            
            this.bitmapPool.put(bitmap);
        }
        
        return null;
    }
    
    /**
     * Picks a power-of-two sample size: first the largest s with max(width,height)/s still at or
     * above maxSide, e.g. 4000 and 500 give 8 because 4000/16 = 250 falls below 500; then doubled
     * until the sampled side, rounded up, is at most 2048.
     */
    public final int calculateSampleSize(int maxSide) {
        int sourceMaxDimension = kotlin.ranges.RangesKt.coerceAtLeast(Math.max(this.width, this.height), 1);
        maxSide = kotlin.ranges.RangesKt.coerceIn(maxSide, 1, 2048);
        int sampleSize;
        
        // The 1073741823 bound stops doubling at 2^30, so sampleSize*2 never overflows int.
        for (sampleSize = 1; sampleSize <= 1073741823; sampleSize *= 2) {
            if (sourceMaxDimension / (sampleSize * 2) < maxSide) {
                break;
            }
        }
        
        // Example: a 10000 side with maxSide 2048 leaves the first loop at 4, but ceil(10000/4) =
        // 2500 exceeds 2048, so this loop raises it to 8.
        while (sampleSize <= 1073741823) {
            double result = Math.ceil((double)sourceMaxDimension / (double)sampleSize);
            if (!(result > (double)2048)) {
                break;
            }
            sampleSize *= 2;
        }
        
        return sampleSize;
    }
    
    /**
     * Idempotent: only the first call clears the loader and closes the source; later decodeFrame
     * calls return null.
     */
    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            StandardGifDecoder frameLoader = this.frameLoader;
            this.frameLoader = null;
            if (frameLoader != null) {
                frameLoader.clear();
            }
            this.source.close();
        }
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final boolean isClosed() {
        return this.closed;
    }
    
    public static final class GifDecoderFactory {
        
        public GifDecoderFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Takes both pools from the application-wide Glide instance; fromSource then owns the
         * opened MediaSnapshot.
         */
        public final GifDecoder fromUri(Context context, String uri) throws IOException {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            
            Glide glide = Glide.get(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(glide, "get(...)");
            
            return this.fromSource(
                MediaSnapshot.Companion.open(context, uri),
                glide.getBitmapPool(),
                glide.getArrayPool()
            );
        }
        
        /**
         * The returned decoder owns input; on any exception input is closed before rethrowing, so
         * callers need not close it on failure.
         */
        public final GifDecoder fromSource(MediaSnapshot input, BitmapPool bitmapPool, ArrayPool arrayPool) throws IOException {
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(bitmapPool, "bitmapPool");
            Intrinsics.checkNotNullParameter(arrayPool, "arrayPool");
            
            ByteBuffer buffer;
            GifHeader header;
            BitmapFactory.Options bounds;
            try {
                buffer = input.getValue();
                // A header is parsed only when the buffer has at least three bytes equal to the
                // fixed values checked here; otherwise the data is handled as a still image.
                if (buffer.limit() >= 3 && 
                    buffer.get(0) == 71 && 
                    buffer.get(1) == 73 && 
                    buffer.get(2) == 70) {
                    header = GifStreamsKt.parseHeader2(buffer);
                } else {
                    header = null;
                }
                
                // inJustDecodeBounds makes BitmapFactory fill outWidth and outHeight without
                // allocating pixels; this runs only when there is no header.
                bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                
                if (header == null) {
                    InputStream stream = GifStreamsKt.openStream(buffer);
                    try {
                        BitmapFactory.decodeStream(stream, null, bounds);
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                }
            } catch (Throwable t) {
                input.close();
                throw t;
            }
            
            try {
                int width = header != null ? header.getWidth() : bounds.outWidth;
                int height = header != null ? header.getHeight() : bounds.outHeight;
                
                // Non-positive sizes, including the -1 BitmapFactory reports when it cannot read
                // bounds, reject the source.
                if (width <= 0 || height <= 0) {
                    throw new IOException("Unreadable media dimensions");
                }
                
                MmFrameTimeline transform = null;
                if (header != null) {
                    // The timeline reader gets the buffer length and an absolute-index byte
                    // reader, leaving the buffer's position untouched.
                    transform = FramePlayerUtils.readGifFrames(
                        buffer.limit(), 
                        new ByteBufferGetter(buffer)
                    );
                    // A timeline whose frame count differs from the header's is discarded, leaving
                    // transform null.
                    if (transform != null && 
                        transform.getFrameCount() != header.getNumFrames()) {
                        transform = null;
                    }
                }
                
                return new GifDecoder(
                    input, header, bitmapPool, arrayPool,
                    width, height,
                    header != null ? header.getNumFrames() : 1,
                    transform, null
                );
            } catch (Throwable t) {
                input.close();
                throw t;
            }
        }
        
        public GifDecoderFactory() {
            super();
        }
    }
}
