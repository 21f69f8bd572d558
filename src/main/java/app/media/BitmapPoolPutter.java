/*
 * Wraps a BitmapPool as a one-argument function whose call passes a Bitmap to the pool's put; the
 * untyped invoke casts its argument to Bitmap and returns Unit.
 */
package app.media;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapPoolPutter extends FunctionReferenceImpl implements Function1 {
   public BitmapPoolPutter(Object receiver) {
      super(1, receiver, BitmapPool.class, "put", "put(Landroid/graphics/Bitmap;)V", 0);
   }

   @Override
   public Object invoke(Object bitmap) {
      this.invoke((Bitmap)bitmap);
      return Unit.INSTANCE;
   }

   public final void invoke(Bitmap bitmap) {
      ((BitmapPool)this.receiver).put(bitmap);
   }
}
