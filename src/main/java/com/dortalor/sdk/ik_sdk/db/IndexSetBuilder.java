package com.dortalor.sdk.ik_sdk.db;

import androidx.room.util.TableInfo;

import java.util.HashSet;
import java.util.Map;

public final class IndexSetBuilder {
    private IndexSetBuilder() {
    }

    /** Puts the table's last column into columns and gives the (empty) foreign-key set of that table, sized by capacity. */
    public static HashSet putColumn(Map<String, TableInfo.Column> columns, String name, TableInfo.Column column, int capacity) {
        columns.put(name, column);
        return new HashSet<>(capacity);
    }
}
