package app.media;

import f3.s_2;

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

   /**
    * Streams over a read-only duplicate that has its own position, so reading never moves the
    * caller's buffer.
    */
   public static final InputStream openReadOnlyStream(ByteBuffer buffer) {
      return new InputStream() {
         public final ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();

         @Override
         public int read() {
            if (this.readOnlyBuffer.hasRemaining()) {
               // Masks to 0..255 so a 0xFF byte is not mistaken for end of stream (-1).
               return this.readOnlyBuffer.get() & 255;
            }
            return -1;
         }

         @Override
         public int read(byte[] buffer, int offset, int length) {
            s_2.f(buffer, "buffer");
            // A zero-length read returns 0 even at end of data, as InputStream requires.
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

   /**
    * The 13 bytes are the 6-byte signature plus the 7-byte logical screen descriptor. Throws
    * IOException for short input, a nonzero status, zero frames, or width * height above
    * Integer.MAX_VALUE.
    */
   public static final n1.e_2 parseHeader2(ByteBuffer bytes) throws IOException {
      if (bytes.limit() < 13) {
         throw new IOException("Incomplete GIF header");
      }
      byte packed = bytes.get(10);
      // The top bit of byte 10 flags a global color table, and its low 3 bits give 3 * 2^(n+1)
      // bytes. Example: n = 7 gives 768.
      int colorTableSize = (packed & 128) != 0 ? 3 * (1 << (packed & 7) + 1) : 0;
      if (bytes.limit() < 13 + colorTableSize) {
         throw new IOException("Incomplete GIF color table");
      }
      
      n1.f_2 parser = new n1.f_2();
      try {
         n1.e_2 header = parser.p(bytes).c();
         s_2.e(header, "parseHeader(...)");
         if (header.c() != 0) {
            throw new IOException("Unreadable GIF header");
         }
         if (header.b() <= 0) {
            throw new IOException("Unreadable GIF header");
         }
         // The product is taken in long so it cannot overflow before the check.
         long pixels = (long)header.d() * (long)header.a();
         if (pixels > Integer.MAX_VALUE) {
            throw new IOException("Unreadable GIF header");
         }
         return header;
      } catch (BufferUnderflowException e) {
         throw new IOException("Incomplete GIF header", e);
      } catch (IndexOutOfBoundsException e) {
         throw new IOException("Invalid GIF header", e);
      } finally {
         parser.a();
      }
   }

}
