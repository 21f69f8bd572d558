/*
 * Gives byte-stream access to in-memory image data and parses GIF headers: buffers are exposed as
 * InputStreams over a read-only view, and headers go through Glide's GifHeaderParser after length
 * checks that turn short or malformed data into IOException.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class GifStreamsKt {
   public static final InputStream openStream(ByteBuffer buffer) {
      return openReadOnlyStream(buffer);
   }

   public GifStreamsKt() {
   }

   public static final InputStream openReadOnlyStream(ByteBuffer buffer) {
      return new InputStream() {
         // The view has its own position, starting at the buffer's current one, so reading never
         // moves the caller's buffer.
         public final ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();

         @Override
         public int read() {
            if (this.readOnlyBuffer.hasRemaining()) {
               // Masking with 255 returns bytes as 0..255, keeping -1 free for end of stream.
               return this.readOnlyBuffer.get() & 255;
            }
            return -1;
         }

         @Override
         public int read(byte[] buffer, int offset, int length) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            // A zero length returns 0 even at end of stream, as InputStream requires.
            if (length == 0) {
               return 0;
            }
            if (!this.readOnlyBuffer.hasRemaining()) {
               return -1;
            }
            int count = Math.min(length, this.readOnlyBuffer.remaining());
            this.readOnlyBuffer.get(buffer, offset, count);
            return count;
         }
      };
   }

   public static final com.bumptech.glide.gifdecoder.GifHeader parseHeader2(ByteBuffer bytes) throws IOException {
      if (bytes.limit() < 13) {
         throw new IOException("Incomplete GIF header");
      }
      byte packed = bytes.get(10);
      // Bit 7 of byte 10 flags a table of 3 * 2^(n+1) bytes, n being the low three bits; n = 7
      // gives 768 bytes, so 781 bytes are needed.
      int colorTableSize = (packed & 128) != 0 ? 3 * (1 << (packed & 7) + 1) : 0;
      if (bytes.limit() < 13 + colorTableSize) {
         throw new IOException("Incomplete GIF color table");
      }
      
      com.bumptech.glide.gifdecoder.GifHeaderParser parser = new com.bumptech.glide.gifdecoder.GifHeaderParser();
      try {
         com.bumptech.glide.gifdecoder.GifHeader header = parser.setData(bytes).parseHeader();
         Intrinsics.checkNotNullExpressionValue(header, "parseHeader(...)");
         if (header.getStatus() != 0) {
            throw new IOException("Unreadable GIF header");
         }
         if (header.getNumFrames() <= 0) {
            throw new IOException("Unreadable GIF header");
         }
         // The product is taken in long: 50000 by 50000 gives 2.5 billion, above
         // Integer.MAX_VALUE, and is rejected.
         long pixels = (long)header.getWidth() * (long)header.getHeight();
         if (pixels > Integer.MAX_VALUE) {
            throw new IOException("Unreadable GIF header");
         }
         return header;
      } catch (BufferUnderflowException e) {
         throw new IOException("Incomplete GIF header", e);
      } catch (IndexOutOfBoundsException e) {
         throw new IOException("Invalid GIF header", e);
      } finally {
         parser.clear();
      }
   }

}
