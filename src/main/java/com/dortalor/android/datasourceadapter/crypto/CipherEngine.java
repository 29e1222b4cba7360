/*
 * Contract for a byte-array cipher step: process takes a mode and input bytes and returns the
 * result. It declares the checked exceptions of java.security and javax.crypto, so callers must
 * handle key, parameter, algorithm, padding and block-size failures.
 */
package com.dortalor.android.datasourceadapter.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherEngine {

    /** Transforms {@code toBeProcessed} according to {@code mode}. */
    public byte[] process(int mode, final byte[] toBeProcessed)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
