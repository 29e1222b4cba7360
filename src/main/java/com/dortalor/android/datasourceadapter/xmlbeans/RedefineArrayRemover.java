/*
 * Adapts a RedefineImpl to a Consumer removing by boxed index: mode 0 attribute groups, 1 complex
 * types, 2 groups, 3 annotations, any other value simple types.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineArrayRemover implements Consumer {
    public final RedefineDocumentImpl.RedefineImpl target;
    public final int mode;

    public RedefineArrayRemover(RedefineDocumentImpl.RedefineImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject) {
        int index = (Integer) indexObject;
        // These numbers match the size supplier but not the setter, where 2 is annotations and 3
        // groups: mode 2 here removes a group, there it sets an annotation.
        switch (this.mode) {
            case 0:
                this.target.removeAttributeGroup(index);
                return;
            case 1:
                this.target.removeComplexType(index);
                return;
            case 2:
                this.target.removeGroup(index);
                return;
            case 3:
                this.target.removeAnnotation(index);
                return;
            default:
                this.target.removeSimpleType(index);
                return;
        }
    }
}
