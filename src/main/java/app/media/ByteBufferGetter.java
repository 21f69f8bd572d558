/*
 * Wraps a ByteBuffer as a function from an index to the byte at that absolute position, read with
 * get(int) so the buffer's position never moves.
 */
package app.media;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import java.nio.ByteBuffer;

public final class ByteBufferGetter extends FunctionReferenceImpl implements Function1 {
   public ByteBufferGetter(Object receiver) {
      super(1, receiver, ByteBuffer.class, "get", "get(I)B", 0);
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Byte invoke(int index) {
      return ((ByteBuffer)this.receiver).get(index);
   }
}
