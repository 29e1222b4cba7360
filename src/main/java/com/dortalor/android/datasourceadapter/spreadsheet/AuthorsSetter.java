/*
 * Wraps an authors list as a two-argument consumer: the first argument is the index, and the fixed
 * kind decides whether the second replaces the author there, is inserted there, or is set in
 * XML-typed form.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSetter implements BiConsumer {
    public final CTAuthorsImpl target;
    public final int kind;

    public AuthorsSetter(CTAuthorsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        int i = (Integer) arg1;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a String; kind 1 adds an entry instead of overwriting, so the
                // list grows by one.
                String author = (String) arg2;
                target.setAuthorArray(i, author);
                return;
            case 1:
                String newAuthor = (String) arg2;
                target.insertAuthor(i, newAuthor);
                return;
            default:
                // Any kind other than 0 or 1 lands here and needs an STXstring; passing a String
                // throws ClassCastException.
                STXstring xStringStx = (STXstring) arg2;
                target.xsetAuthorArray(i, xStringStx);
                return;
        }
    }
}
