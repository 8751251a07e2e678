/*
 * Encrypts and decrypts strings with an AES-GCM authenticated primitive. Its keyset is kept in
 * SharedPreferences and protected by a master key obtained from MasterKeys. getInstance builds the
 * single instance lazily under a lock, and the constructor registers Tink, gets or creates the
 * master key, then loads or creates the keyset. encrypted turns UTF-8 text into Base64 ciphertext
 * and decrypted reverses it. Both take an optional info string as associated data, and it must
 * match between the two calls.
 */
package QuaraRix;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * @brief 加密功能
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class EncryptionHelper {

    private static final String CONSTANT_ONE = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
    private static final String CONSTANT_TWO = fRDkEDc_origami.Decoder.decode(new byte[]{}, "");

    private final String packageName;
    private final Aead aead;

    /**
     * Null until the first getInstance call succeeds, and the synchronized method stops concurrent
     * first calls from building two.
     */
    private static EncryptionHelper instance;

    /**
     * @brief 对外开放的唯一入口
     */
    public static synchronized EncryptionHelper getInstance(Context context) throws GeneralSecurityException, IOException {

        if (instance == null) {
            instance = new EncryptionHelper(context);
        }

        return instance;
    }

    /**
     * If any step throws, instance stays null and the next getInstance call tries again.
     */
    private EncryptionHelper(Context context) throws GeneralSecurityException, IOException {

        TinkConfig.register();
        packageName = context.getPackageName();

        // Returns the alias of an AES-256-GCM key, creating that key on first use.
        String masterKeyUri = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        EncryptedSharedPreferences.PrefKeyEncryptionScheme option = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        // Both the preference file name and the keyset name end with the package name, which ties
        // the stored keyset to this app's package.
        aead = new AndroidKeysetManager.Builder()
                .withKeyTemplate(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM.getKeyTemplate())
                .withSharedPref(context,
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + context.getPackageName(),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(fRDkEDc_origami.Decoder.decode(new byte[]{}, "") + masterKeyUri)
                .build()
                .getKeysetHandle()
                .getPrimitive(Aead.class);
    }

    public String encrypted(String plainText, String info) throws GeneralSecurityException {

        byte[] plaintext = plainText.getBytes(StandardCharsets.UTF_8);
        // A null or empty info means no associated data. Otherwise its UTF-8 bytes must be given
        // again on decryption.
        byte[] aad = TextUtils.isEmpty(info) ? null : info.getBytes(StandardCharsets.UTF_8);

        byte[] ciphertext = aead.encrypt(plaintext, aad);
        // The Base64 output carries the whole Tink ciphertext, and decrypted needs all of it back.
        return Base64.encode(ciphertext);
    }

    public String decrypted(String cipherText, String info) throws GeneralSecurityException {

        // Flag 0 selects default Base64 decoding, matching Base64.encode in encrypted.
        byte[] ciphertext = Base64.decode(cipherText, 0);
        byte[] aad = TextUtils.isEmpty(info) ? null : info.getBytes(StandardCharsets.UTF_8);

        // Throws GeneralSecurityException if the ciphertext was altered, came from another keyset,
        // or was encrypted with a different info.
        byte[] plaintext = aead.decrypt(ciphertext, aad);
        return StandardCharsets
                .UTF_8
                .decode(ByteBuffer.wrap(plaintext))
                .toString();
    }
}
