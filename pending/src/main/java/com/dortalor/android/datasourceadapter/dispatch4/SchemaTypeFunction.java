/*
 * Maps one input to a result tied to a captured schema type, choosing between two library calls by
 * a selector fixed at construction.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.values.XmlListImpl;

public final class SchemaTypeFunction implements Function {
    public final SchemaType type;
    public final int kind;

    public SchemaTypeFunction(SchemaType schemaType, int n) {
        this.kind = n;
        this.type = schemaType;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        // Any nonzero kind takes the list branch and passes the input uncast. Kind 0 needs a
        // SchemaLocalAttribute, or the cast fails.
        if (n != 0) {
            return XmlListImpl.a(this.type, object);
        }
        return StscComplexTypeResolver.g(this.type, (SchemaLocalAttribute)object);
    }
}
