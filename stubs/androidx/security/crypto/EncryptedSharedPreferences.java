// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (the code used a relocated copy of it
// in package QuaraRix; the library ships as an AAR). Only the two scheme constants QuaraRix/EncryptionHelper names;
// the value scheme gives Tink's AES-256 GCM key template (public here: the relocated copy sat in the caller's package).
package androidx.security.crypto;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

public final class EncryptedSharedPreferences {

    private EncryptedSharedPreferences() {
    }

    public enum PrefKeyEncryptionScheme {
        /**
         * Has no key template here, unlike the library's AES-256 SIV one.
         */
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM;

        public KeyTemplate getKeyTemplate() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
