/*
 * Pairs one UserEditAtom with a fixed selector so get() returns one of its edit-record fields,
 * such as the last viewed slide, offsets or persist references, read afresh each time and typed
 * only as Object.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.UserEditAtom;

public final class UserEditSupplier implements Supplier {
    public final int selector;
    public final UserEditAtom target;

    public UserEditSupplier(UserEditAtom userEditAtom, int i) {
        this.selector = i;
        this.target = userEditAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getLastViewedSlideID();
            case 1:
                // Case 1 passes the atom to the static helper c rather than to an instance getter.
                return UserEditAtom.c(this.target);
            case 2:
                return this.target.getLastUserEditAtomOffset();
            case 3:
                return this.target.getPersistPointersOffset();
            case 4:
                return this.target.getDocPersistRef();
            case 5:
                return this.target.getMaxPersistWritten();
            case 6:
                return this.target.getLastViewType();
            default:
                // Reached for 7 and for any other value outside 0–6.
                return this.target.getEncryptSessionPersistIdRef();
        }
    }
}
