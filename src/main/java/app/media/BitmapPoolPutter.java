package app.media;

import android.graphics.Bitmap;

import e3.l_2;
import f3.p_2;

import Q2.D_2;
import r1.d_2;

/**
 * Function wrapper that hands a bitmap back to the pool through its put method. It serves as the
 * release action for ReleasableValue.
 */
public final class BitmapPoolPutter extends p_2 implements l_2 {
   public BitmapPoolPutter(Object receiver) {
      super(1, receiver, d_2.class, "put", "put(Landroid/graphics/Bitmap;)V", 0);
   }

   @Override
   public Object invoke(Object bitmap) {
      this.invoke((Bitmap)bitmap);
      return D_2.a;
   }

   public final void invoke(Bitmap bitmap) {
      ((d_2)this.b).c(bitmap);
   }
}
