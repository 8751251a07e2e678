// Stand-in for androidx.security:security-crypto's MasterKeys (the code used a relocated copy of it in package
// QuaraRix; the library ships as an AAR). Only what QuaraRix/EncryptionHelper calls. getOrCreate gives the URI of the
// AES-256 GCM master key (the form EncryptionHelper hands to Tink's AndroidKeysetManager.withMasterKeyUri, which makes
// the key when it is missing). Machines without the Android keystore (a JVM under Robolectric) get an empty in-memory
// keystore under the same name, so Tink finds no usable master key there and keeps its keyset in preferences, as it
// does on a device whose keystore is unusable.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MasterKeys {

    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEYSTORE_URI = "android-keystore://";

    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder("master_key",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {
    }

    /**
     * Neither validates the spec nor generates a key, unlike the library, which checks for a
     * 256-bit GCM spec and creates the key in the Android keystore when it is missing.
     */
    public static String getOrCreate(KeyGenParameterSpec spec) throws GeneralSecurityException {
        synchronized (MasterKeys.class) {
            try {
                KeyStore.getInstance(KEYSTORE);
            } catch (GeneralSecurityException e) {
                Provider provider = new Provider(KEYSTORE, 1.0, "in-memory keystore") {
                };
                provider.put("KeyStore." + KEYSTORE, MemoryKeyStore.class.getName());
                Security.addProvider(provider);
            }
        }
        // Gives the alias with the keystore URI prefix, whereas the library's getOrCreate gives
        // the bare alias and leaves the prefix to its caller.
        return KEYSTORE_URI + spec.getKeystoreAlias();
    }

    /** The in-memory keystore for machines without the Android keystore. */
    public static final class MemoryKeyStore extends KeyStoreSpi {
        private final Map<String, Key> keys = new HashMap<>();

        @Override
        public synchronized Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public synchronized void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            keys.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public synchronized void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public synchronized Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public synchronized boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public synchronized int engineSize() {
            return keys.size();
        }

        @Override
        public synchronized boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
