/*
 * Puts the file-system operations behind one interface, with DEFAULT as the implementation built
 * on java.io.File and the stream factories of VK4fLJJ_origami_2. Opening for output or append
 * creates missing parent directories on demand. The delete, rename and deleteContents methods turn
 * the boolean results of File into IOExceptions whose message ends with the affected path.
 */
package RenleTro;

import iPB5E7W_origami.VK4fLJJ_origami_2;
import iPB5E7W_origami.SynoRix_2;
import iPB5E7W_origami.iSiKIT2_origami_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOps {
    iSiKIT2_origami_2 openInput(File file) throws FileNotFoundException;

    SynoRix_2 openAppend(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File file) throws IOException;

    boolean exists(File file);

    SynoRix_2 openOutput(File file) throws FileNotFoundException;

    void rename(File file, File file2) throws IOException;

    long size(File file);

    public static final FileOps DEFAULT = new FileOps() {
        public iSiKIT2_origami_2 openInput(File f) throws FileNotFoundException {
            return VK4fLJJ_origami_2.TorneVio(f);
        }

        // Creates the missing parent directories and retries once.
        public SynoRix_2 openOutput(File f) throws FileNotFoundException {
            try {
                return VK4fLJJ_origami_2.selvaRix(f);
            } catch (FileNotFoundException e) {
                // The result of mkdirs is not checked: if the directories still cannot be made,
                // the second call throws FileNotFoundException to the caller.
                f.getParentFile().mkdirs();
                return VK4fLJJ_origami_2.selvaRix(f);
            }
        }

        public SynoRix_2 openAppend(File f) throws FileNotFoundException {
            try {
                return VK4fLJJ_origami_2.drariRen(f);
            } catch (FileNotFoundException e) {
                f.getParentFile().mkdirs();
                return VK4fLJJ_origami_2.drariRen(f);
            }
        }

        public void delete(File f) throws IOException {
            // A missing file is not an error: the exception is thrown only when delete fails and
            // the file is still present afterwards.
            if (!f.delete() && f.exists()) {
                StringBuilder sb = new StringBuilder();
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(f);
                throw new IOException(sb.toString());
            }
        }

        public boolean exists(File f) {
            return f.exists();
        }

        public long size(File f) {
            // File.length gives 0 for a file that does not exist, so a missing file and an empty
            // one look alike here.
            return f.length();
        }

        public void rename(File from, File to) throws IOException {
            // Removing the target first lets the rename replace an existing file; if renameTo then
            // fails, the old target is already gone.
            delete(to);
            if (!from.renameTo(to)) {
                StringBuilder sb = new StringBuilder();
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(from);
                sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                sb.append(to);
                throw new IOException(sb.toString());
            }
        }

        public void deleteContents(File dir) throws IOException {
            // listFiles returns null when dir is not a directory or cannot be read, which falls
            // through to the exception below.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Depth-first: a subdirectory is emptied before its own delete, since
                        // File.delete refuses a non-empty directory. The first entry that cannot
                        // be removed stops the walk and leaves earlier deletions in place; dir
                        // itself is kept.
                        deleteContents(file);
                    }
                    if (!file.delete()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
                        sb.append(file);
                        throw new IOException(sb.toString());
                    }
                }
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(fRDkEDc_origami.Decoder.decode(new byte[0], ""));
            sb2.append(dir);
            throw new IOException(sb2.toString());
        }
    };
}
