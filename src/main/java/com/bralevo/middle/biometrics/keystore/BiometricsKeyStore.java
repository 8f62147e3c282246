/*
 * Key store behind biometric encryption. decrypt needs a Cipher, such as one from
 * createDecryptCipher, which may return null, and decrypt itself may return null.
 */
package com.bralevo.middle.biometrics.keystore;

import javax.crypto.Cipher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BiometricsKeyStore {

    @Nullable
    Cipher createDecryptCipher();

    @NotNull
    String encrypt(@NotNull final String value);

    @Nullable
    String decrypt(@NotNull String encryptedData, @NotNull Cipher cipher);

    boolean isValid();

    void invalidate(boolean canRetry, int errorCode);
}
