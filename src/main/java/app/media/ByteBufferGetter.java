package app.media;

import f3.p_2;

import e3.l_2;

import java.nio.ByteBuffer;

/**
 * Function wrapper over ByteBuffer.get(int). It reads at an absolute index, so the buffer's
 * position is left unchanged.
 */
public final class ByteBufferGetter extends p_2 implements l_2 {
   public ByteBufferGetter(Object receiver) {
      super(1, receiver, ByteBuffer.class, "get", "get(I)B", 0);
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Byte invoke(int index) {
      return ((ByteBuffer)this.b).get(index);
   }
}
