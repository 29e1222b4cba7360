/*
 * Writes an encryption record to a little-endian byte stream by passing the stored info, header
 * and verifier to the binary RC4 or standard encryptor routine that the integer type selects; the
 * object only holds these four values for that one call.
 */
package com.dortalor.android.datasourceadapter.encryption;

import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class EncryptionRecordWriter implements EncryptionRecord {
	public final EncryptionInfo info;
	public final EncryptionHeader header;
	public final EncryptionVerifier verifier;
	/**
	 * Chooses the record format in write; the header and verifier must have been built for the
	 * same format.
	 */
	public final int type;

	public EncryptionRecordWriter(EncryptionInfo info, EncryptionHeader header, EncryptionVerifier verifier, int type) {
		this.type = type;
		this.info = info;
		this.header = header;
		this.verifier = verifier;
	}

	/**
	 * The header and verifier are cast to the chosen format's classes, so a mismatch with type
	 * throws ClassCastException before anything is written by that routine.
	 */
	@Override
	public final void write(LittleEndianByteArrayOutputStream stream) {
		// type 0 writes a binary RC4 record, any other type a standard one
		switch (type) {
			case 0:
				BinaryRC4Encryptor.b(info, (BinaryRC4EncryptionHeader) header, (BinaryRC4EncryptionVerifier) verifier, stream);
				break;
			default:
				StandardEncryptor.b(info, (StandardEncryptionHeader) header, (StandardEncryptionVerifier) verifier, stream);
		}
	}
}
