/*
 * Resolves the RoomTypeConverters instance held by a Room database and serves as the initializer
 * of a Kotlin lazy value. ConversationDaoImpl wraps it in lazy() with kind 0, so the lookup runs
 * on the first getValue() and the result is kept for later calls. A database without that
 * converter makes the first access throw.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;

import kotlin.jvm.functions.Function0;

// Every kind resolves the same RoomTypeConverters instance from the database.
public final class TypeConvertersProvider implements Function0 {
    /**
     * Selects the branch in invoke; ConversationDaoImpl passes 0.
     */
    public final int kind;
    public final RoomDatabase database;

    public TypeConvertersProvider(RoomDatabase database, final int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getTypeConverter takes a Kotlin KClass, so the Java class object is converted
                // first.
                KClass kClass = Reflection.getOrCreateKotlinClass(RoomTypeConverters.class);
                // Room returns the converter of this class that the database holds, or null when
                // it has none.
                Object typeConverter = this.database.getTypeConverter(kClass);
                // Because the throw happens on first lazy access, a database missing the converter
                // fails on the first DAO read or write that needs it, not when the DAO is
                // constructed.
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The Object result is cast here, and callers cast it again after Lazy.getValue().
                return (RoomTypeConverters) typeConverter;
            }

            case 1: {
                KClass kClass = Reflection.getOrCreateKotlinClass(RoomTypeConverters.class);
                Object typeConverter = this.database.getTypeConverter(kClass);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (RoomTypeConverters) typeConverter;
            }

            case 2: {
                KClass kClass = Reflection.getOrCreateKotlinClass(RoomTypeConverters.class);
                Object typeConverter = this.database.getTypeConverter(kClass);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (RoomTypeConverters) typeConverter;
            }

            case 3: {
                KClass kClass = Reflection.getOrCreateKotlinClass(RoomTypeConverters.class);
                Object typeConverter = this.database.getTypeConverter(kClass);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (RoomTypeConverters) typeConverter;
            }

            default: {
                KClass kClass = Reflection.getOrCreateKotlinClass(RoomTypeConverters.class);
                Object typeConverter = this.database.getTypeConverter(kClass);
                if (typeConverter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return (RoomTypeConverters) typeConverter;
            }
        }
    }
}
