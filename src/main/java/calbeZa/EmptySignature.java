package calbeZa;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.ITZkAFn_origami_2;

import java.security.MessageDigest;

/**
 * A key that always yields same id and can be used in situation where no signature is necessary,
 * but a signature must be non null.
 */
public final class EmptySignature implements ITZkAFn_origami_2 {
    private static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature obtain() {
        return INSTANCE;
    }

    private EmptySignature() {
        // Do nothing.
    }

    @Override
    public String toString() {
        return fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    }

    @Override
    public void fRDkEDc_origami(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
