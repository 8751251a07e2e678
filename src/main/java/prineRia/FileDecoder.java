/*
 * Decoder that accepts any File and returns it unchanged inside a FileResource, ignoring width,
 * height and options.
 */
package prineRia;

import androidx.annotation.NonNull;

import com.appsflyer.glide.load.dITsICi_origami_2;
import com.appsflyer.glide.load.engine.WseWY6J_origami_2;
import com.appsflyer.glide.load.wybXCuH_origami_2;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements dITsICi_origami_2 {

    @Override
    public WseWY6J_origami_2 fRDkEDc_origami(@NonNull Object source, int width, int height, @NonNull wybXCuH_origami_2 options)
            throws IOException {
        // The source is cast to File, so a source of any other type throws ClassCastException.
        return decodeFile((File) source, width, height, options);
    }

    @Override
    public boolean fRDkEDc_origami(@NonNull Object source, @NonNull wybXCuH_origami_2 options) throws IOException {
        return handlesFile((File) source, options);
    }

    public WseWY6J_origami_2<File> decodeFile(@NonNull File source, int width, int height, @NonNull wybXCuH_origami_2 options) {
        return new FileResource(source);
    }

    public boolean handlesFile(@NonNull File source, @NonNull wybXCuH_origami_2 options) {
        // Always returns true, so this decoder claims every file offered to it.
        return true;
    }
}
