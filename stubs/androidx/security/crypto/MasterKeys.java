// Stand-in for androidx.security:security-crypto's MasterKeys (the code used a relocated copy of it in package
// QuaraRix; the library ships as an AAR). Only what QuaraRix/EncryptionHelper calls. getOrCreate makes the AES-256
// GCM master key in the Android keystore when that keystore exists (on this machine it does not, and Tink then keeps
// its keyset without a master key) and gives the key's URI, the form EncryptionHelper's caller names and hands to
// Tink's AndroidKeysetManager.withMasterKeyUri.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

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

    public static String getOrCreate(KeyGenParameterSpec spec) throws GeneralSecurityException {
        String alias = spec.getKeystoreAlias();
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
        } catch (Exception e) {
            return KEYSTORE_URI + alias;
        }
        if (!keyStore.containsAlias(alias)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            generator.init(spec);
            generator.generateKey();
        }
        return KEYSTORE_URI + alias;
    }
}
