/*
 * Builds a key from two parts: the app version signature from VersionSignatures and the night-mode
 * bits of the current configuration. The key therefore changes when either the version or night
 * mode changes. The constructor is private, so instances come only from obtain. equals, hashCode
 * and the digest each use both parts.
 */
package calbeZa;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.ITZkAFn_origami_2;
import com.appsflyer.glide.util.IFiePVi_origami_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Combines the app version signature with the night mode bits of the app's
 * {@link android.content.res.Configuration#uiMode}.
 */
public final class UiModeSignature implements ITZkAFn_origami_2 {
    private final int uiMode;
    private final ITZkAFn_origami_2 wrapped;

    @NonNull
    public static ITZkAFn_origami_2 obtain(@NonNull Context context) {
        ITZkAFn_origami_2 wrapped = VersionSignatures.obtain(context);
        // The mask keeps only the night bits and drops the device type bits, so the value is, for
        // example, UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO whatever the type.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, wrapped);
    }

    private UiModeSignature(int uiMode, ITZkAFn_origami_2 wrapped) {
        this.uiMode = uiMode;
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            result = this.uiMode == other.uiMode && this.wrapped.equals(other.wrapped);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return IFiePVi_origami_2.fRDkEDc_origami(wrapped, uiMode);
    }

    @Override
    public void fRDkEDc_origami(@NonNull MessageDigest messageDigest) {
        // The wrapped digest is written first and the 4-byte big-endian uiMode after it;
        // reordering these changes every digest produced.
        wrapped.fRDkEDc_origami(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }
}
