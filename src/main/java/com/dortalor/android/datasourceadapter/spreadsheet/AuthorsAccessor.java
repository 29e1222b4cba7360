/*
 * Wraps an authors list as a function of an index whose fixed kind picks the operation: kind 0
 * reads an author, kind 1 reads it in XML-typed form, and any other kind inserts a new author
 * there.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsAccessor implements Function {
    public final CTAuthorsImpl target;
    public final int kind;

    public AuthorsAccessor(CTAuthorsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        // A null argument fails here on unboxing.
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getAuthorArray(i);
            case 1:
                return target.xgetAuthorArray(i);
            default:
                return target.insertNewAuthor(i);
        }
    }
}
