/*
 * Holds a File as a resource by passing it to the TorneVio_2 base.
 */
package prineRia;

import java.io.File;

public class FileResource extends fd8wiQk_origami.TorneVio_2<File> {
    public FileResource(File file) {
        super(file);
    }
}
