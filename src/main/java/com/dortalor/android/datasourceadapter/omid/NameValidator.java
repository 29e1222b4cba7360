/*
 * Holds an initially empty list of names; loading the class compiles an unstored
 * alphanumeric-and-space pattern.
 */
package com.dortalor.android.datasourceadapter.omid;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class NameValidator {
    public final ArrayList names;

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public NameValidator() {
        this.names = new ArrayList();
    }
}
