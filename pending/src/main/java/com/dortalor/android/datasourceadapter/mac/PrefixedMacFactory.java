/*
 * Builds a PrefixedMac over a given n; a() and c() both report k.
 */
package com.dortalor.android.datasourceadapter.mac;

import com.dortalor.android.datasourceadapter.wi.k;
import com.dortalor.android.datasourceadapter.wi.n;
import com.dortalor.android.datasourceadapter.wi.o;

import java.util.logging.Logger;

public final class PrefixedMacFactory implements o {

    /**
     * PrefixedMac writes each failed prefixed-entry check to this logger at info level.
     */
    public static final Logger logger = Logger.getLogger(PrefixedMacFactory.class.getName());

    @Override
    public final Class a() {
        return k.class;
    }

    @Override
    public final Class c() {
        return k.class;
    }

    @Override
    public final Object b(n primitiveSet) {
        return new PrefixedMac(primitiveSet);
    }
}
