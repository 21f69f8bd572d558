package app.crash;

import Q2.UByte;

import f3.Intrinsics;

import n3.B_2;
import n3.w_2;

/**
 * Two zero-padded hex digits per unsigned byte, so "ab" becomes "6162" and byte 0x0f becomes "0f".
 */
public abstract class HexEncoder {
    public static final String toHex(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return R2.o_2.b0(n3.v_2.o(value), "", null, null, 0, null, it -> toHex$lambda$0((Byte) it), 30, null);
    }

    public static final CharSequence toHex$lambda$0(byte it) {
        return w_2.i0(B_2.a(UByte.b(it), 16), 2, '0');
    }
}
