/*
 * Wraps any non-null object so it can act as a key: equality and hashing delegate to the wrapped
 * object, and the digest is fed the bytes of its toString text.
 */
package calbeZa;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.ITZkAFn_origami_2;
import com.appsflyer.glide.util.dITsICi_origami_2;

import java.security.MessageDigest;

/**
 * A {@link ITZkAFn_origami_2} that uses the wrapped object's hashCode, equals and toString
 * as its identity.
 */
public final class ObjectKey implements ITZkAFn_origami_2 {

    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // equals, hashCode, toString and fRDkEDc_origami all dereference object with no null check
        // of their own, so a null wrapped object is not allowed.
        this.object = dITsICi_origami_2.checkNotNull(object);
    }

    @Override
    public String toString() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + object + "";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void fRDkEDc_origami(@NonNull MessageDigest messageDigest) {
        // The digest depends only on the printed text, so two keys that are not equal can still
        // digest alike, for example new ObjectKey("1") and new ObjectKey(1).
        messageDigest.update(object.toString().getBytes(h6jZdhM_origami));
    }
}
