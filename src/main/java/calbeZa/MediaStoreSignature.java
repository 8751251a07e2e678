package calbeZa;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.glide.load.ITZkAFn_origami_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A {@link ITZkAFn_origami_2} implementation that can be used to create cache keys for local
 * media files that are part of {@link android.provider.MediaStore}.
 *
 * <p> The key is built from the mime type, modification date and orientation, so it changes
 * whenever one of them changes.
 */
public class MediaStoreSignature implements ITZkAFn_origami_2 {
    @NonNull private final String mimeType;
    private final long dateModified;
    private final int orientation;

    /**
     * Constructs a new signature using the given mime type, dateModified, and orientation.
     *
     * @param mimeType {@link android.provider.MediaStore.MediaColumns#MIME_TYPE}, or null
     * @param dateModified the modification date of the media file
     * @param orientation {@link android.provider.MediaStore.Images.Media.ORIENTATION}, or 0 if
     *                    not applicable.
     */
    public MediaStoreSignature(@Nullable String mimeType, long dateModified, int orientation) {
        this.mimeType = mimeType == null ? "" : mimeType;
        this.dateModified = dateModified;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaStoreSignature that = (MediaStoreSignature) o;

        if (dateModified != that.dateModified) return false;
        if (orientation != that.orientation) return false;
        //noinspection SimplifiableIfStatement
        if (!mimeType.equals(that.mimeType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mimeType.hashCode();
        result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
        result = 31 * result + orientation;
        return result;
    }

    @Override
    public void fRDkEDc_origami(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ByteBuffer.allocate(12).putLong(dateModified).putInt(orientation).array());
        messageDigest.update(mimeType.getBytes(h6jZdhM_origami));
    }
}
