/*
 * Joins a prefix, a table description, a middle part and a second table description into one
 * string; each TableInfo contributes its toString text.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.util.TableInfo;


public abstract class TextFormatter {
    public static String concat(String prefix, TableInfo tableInfo, String middle, TableInfo identifier) {
        return new StringBuilder(prefix)
                .append(tableInfo)
                .append(middle)
                .append(identifier)
                .toString();
    }
}
