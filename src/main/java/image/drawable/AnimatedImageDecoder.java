/*
 * Decodes animated WebP images, and animated AVIF images on API level 31 and up, from byte buffers
 * or input streams into AnimatedImageDrawable resources using the platform ImageDecoder. The outer
 * class holds the header parsers and byte array pool. Two ResourceDecoder adapters, one per input
 * kind, each wrap an instance of it. handles() reads the image type from the header. decode()
 * turns the input into an ImageDecoder source and runs the shared decode, which wraps the drawable
 * in a resource that reports a memory size and stops the animation on recycle.
 */
package image.drawable;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import util.BitmapUtil;
import util.ByteBufferUtil;
import load.Options;
import load.ResourceDecoder;
import resource.Resource;
import pool.ArrayPool;
import decoding.DecodeSizeListener;

public final class AnimatedImageDecoder {
    /**
     * Header parsers passed to ImageHeaderParserUtils to find the image type; the pool in the next
     * field is used only on the stream path.
     */
    public final List parsers;

    public final ArrayPool byteArrayPool;

    public AnimatedImageDecoder(List list, ArrayPool arrayPool) {
        this.parsers = list;
        this.byteArrayPool = arrayPool;
    }

    /**
     * Each factory call builds its own AnimatedImageDecoder, so adapters from separate calls share
     * only the list and pool passed in.
     */
    public static ResourceDecoder createByteBufferDecoder(List list, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    public static ResourceDecoder createStreamDecoder(List list, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedImageDecoder(list, arrayPool));
    }

    /**
     * The listener gets the requested width, height and options when the header is decoded. Any
     * drawable other than an AnimatedImageDrawable, such as the drawable the platform returns for
     * a still image, fails with IOException instead of being returned.
     */
    public Resource decode(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeSizeListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    public boolean isAnimatedStream(InputStream inputStream) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(this.parsers, inputStream, this.byteArrayPool));
    }

    public boolean isAnimatedBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedType(ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }

    /**
     * Animated WebP counts on every API level, but animated AVIF counts only when SDK_INT is at
     * least 31. On older devices an AVIF input answers false, so handles() declines it.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    public static final class AnimatedImageDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedImageDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public Class getResourceClass() {
            return Drawable.class;
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }

        @Override
        public int getSize() {
            // Estimates width times height times the per-pixel size of ARGB_8888, doubled. If that
            // size is 4, a 100 by 100 drawable gives 100*100*4*2 = 80000.
            return (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)) * 2;
        }

        @Override
        public void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder parsers;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.parsers = animatedImageDecoder;
        }

        @Override
        public boolean handles(Object obj, Options options) throws IOException {
            return isAnimated((ByteBuffer) obj, options);
        }

        @Override
        public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
            return decodeBuffer((ByteBuffer) obj, i, i2, options);
        }

        public Resource decodeBuffer(ByteBuffer byteBuffer, int i, int i2, Options options) throws IOException {
            return this.parsers.decode(ImageDecoder.createSource(byteBuffer), i, i2, options);
        }

        public boolean isAnimated(ByteBuffer byteBuffer, Options options) throws IOException {
            return this.parsers.isAnimatedBuffer(byteBuffer);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder parsers;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.parsers = animatedImageDecoder;
        }

        @Override
        public boolean handles(Object obj, Options options) throws IOException {
            return isAnimated((InputStream) obj, options);
        }

        @Override
        public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
            return decodeStream((InputStream) obj, i, i2, options);
        }

        public Resource decodeStream(InputStream inputStream, int i, int i2, Options options) throws IOException {
            // The stream is converted into a ByteBuffer by ByteBufferUtil, and the source is built
            // from that buffer, not from the stream.
            return this.parsers.decode(ImageDecoder.createSource(ByteBufferUtil.toByteBuffer(inputStream)), i, i2, options);
        }

        public boolean isAnimated(InputStream inputStream, Options options) throws IOException {
            // Only the header is inspected, with the shared pool passed along for the stream read.
            return this.parsers.isAnimatedStream(inputStream);
        }
    }
}
