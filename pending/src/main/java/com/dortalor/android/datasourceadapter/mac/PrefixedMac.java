/*
 * Computes and checks MAC tags through the entries held in an n set. Checking splits the first
 * five bytes off the tag, tries each entry stored under that prefix on the rest of the tag, then
 * tries each entry under wi.c.a on the whole tag. Computing always uses the b entry and combines
 * its a() bytes with the inner tag through al.l.h. LEGACY entries get the zero-byte suffix on both
 * paths.
 */
package com.dortalor.android.datasourceadapter.mac;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.dortalor.android.datasourceadapter.wi.k;
import com.dortalor.android.datasourceadapter.wi.l;
import com.dortalor.android.datasourceadapter.wi.n;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedMac implements k {

    /**
     * Supplies the candidates for checking, looked up by prefix, and the b entry used for every
     * new tag; this class only reads it.
     */
    public final n primitiveSet;

    // LEGACY keys compute and verify the tag over the data followed by this zero byte.
    public final byte[] legacySuffix = new byte[]{(byte) 0};

    public PrefixedMac(n primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final void a(byte[] mac, byte[] data) throws GeneralSecurityException {
        // Tags of five bytes or fewer are rejected before any key is tried, including the
        // whole-tag fallback below.
        if (mac.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        // Example: a 21-byte tag splits into a 5-byte prefix and a 16-byte inner tag.
        final byte[] prefix = Arrays.copyOf(mac, 5);
        final byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);
        // Tries the entries stored under the tag's first five bytes.
        for (l entry : (List<l>) primitiveSet.a(prefix)) {
            try {
                if (entry.d.equals(OutputPrefixType.LEGACY)) {
                    ((k) entry.a)
                            .a(macNoPrefix, com.dortalor.android.datasourceadapter.al.l.h(data, legacySuffix));
                } else {
                    ((k) entry.a).a(macNoPrefix, data);
                }
                // The first entry that accepts the tag ends the search; a failing entry is logged
                // and the next one is tried.
                return;
            } catch (GeneralSecurityException e) {
                PrefixedMacFactory.logger.info(
                        "tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Falls back to verifying the whole tag.
        for (l entry : (List<l>) primitiveSet
                .a(com.dortalor.android.datasourceadapter.wi.c.a)) {
            try {
                ((k) entry.a).a(mac, data);
                return;
            } catch (GeneralSecurityException e) {
                continue;
            }
        }
        // Reached when no entry in either lookup accepts the tag, including when both lookups
        // return no entries.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] b(byte[] data) throws GeneralSecurityException {
        // For LEGACY the b entry is fed the data joined with the zero byte, matching what checking
        // passes to LEGACY entries, so its tags pass the prefixed path.
        if (primitiveSet.b.d.equals(OutputPrefixType.LEGACY)) {
            return com.dortalor.android.datasourceadapter.al.l.h(
                    primitiveSet.b.a(),
                    ((k) primitiveSet.b.a).b(
                            com.dortalor.android.datasourceadapter.al.l.h(data, legacySuffix)));
        } else {
            return com.dortalor.android.datasourceadapter.al.l.h(
                    primitiveSet.b.a(),
                    ((k) primitiveSet.b.a).b(data));
        }
    }
}
