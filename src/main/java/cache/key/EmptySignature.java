/*
 * A Key that writes no bytes into the digest, shared through one static instance; toString always
 * gives the fixed text "EmptySignature".
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    /**
     * This leaves the digest unchanged, so it adds nothing to a combined disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public static EmptySignature getInstance() {
        return instance;
    }

    public String toString() {
        return "EmptySignature";
    }
}
