/*
 * Wraps any non-null object as a Key. In-memory equality and the hash come from the wrapped
 * object's equals and hashCode, while the disk cache digest comes from its toString bytes.
 */
package cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // A null object is rejected at construction, so the later calls on object can't hit null.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two wrapped objects that are equal by equals but print differently give different disk
        // digests, so the wrapped type's toString must stay stable.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
