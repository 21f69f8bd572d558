/*
 * Combines a base signature with the configuration's night-mode bits into one Key, so the same
 * base key yields distinct keys for distinct night modes. withUiMode takes the base from
 * AppVersionSignature; the digest, equals and hashCode all use both parts.
 */
package cache.key;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeSignature implements Key {
    public final Key baseSignature;
    public final int uiMode;

    public UiModeSignature(int uiMode, Key baseSignature) {
        this.uiMode = uiMode;
        this.baseSignature = baseSignature;
    }

    public static Key withUiMode(Context context) {
        Key signature = AppVersionSignature.getSignature(context);
        // keep only the night-mode bits of the configuration
        int i = context.getResources().getConfiguration().uiMode & 48;
        return new UiModeSignature(i, signature);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.baseSignature.updateDiskCacheKey(messageDigest);
        // The base signature's bytes go in first, then uiMode as four big-endian bytes; swapping
        // this order would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) obj;
        return this.uiMode == uiModeSignature.uiMode && this.baseSignature.equals(uiModeSignature.baseSignature);
    }

    public int hashCode() {
        // Both parts feed the hash, in step with equals, so keys that differ only in uiMode land
        // apart in hash maps.
        return Util.hashCode(this.baseSignature, this.uiMode);
    }
}
