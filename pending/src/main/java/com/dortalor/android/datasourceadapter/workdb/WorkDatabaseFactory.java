/*
 * Builds the WorkDatabase through DatabaseBuilder in one pass. It picks an unnamed builder with
 * main-thread queries allowed for test use, or otherwise a builder named "androidx.work.workdb"
 * with WorkOpenHelperFactory. It then sets the query executor, a ClockCallback, the migration
 * chain and two flags before build(). Each of the three object arguments throws if null.
 */
package com.dortalor.android.datasourceadapter.workdb;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.dortalor.android.datasourceadapter.contenturi.Clock;
import com.dortalor.android.datasourceadapter.flowcollect.ClockCallback;
import com.dortalor.android.datasourceadapter.flowcollect.DatabaseBuilder;
import com.dortalor.android.datasourceadapter.flowcollect.DatabaseBuilders;

import java.util.concurrent.Executor;

public final class WorkDatabaseFactory {
    /**
     * The executor's null check reports it as "queryExecutor", the builder field it fills.
     */
    public static WorkDatabase createWorkDatabase(Context context, Executor executor, Clock clock, boolean useTestDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "queryExecutor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clock, "clock");
        DatabaseBuilder builder;
        if (useTestDatabase) {
            builder = new DatabaseBuilder(context, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            builder = DatabaseBuilders.databaseBuilder(context, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new WorkOpenHelperFactory(context);
        }
        builder.queryExecutor = executor;
        ClockCallback callback = new ClockCallback(clock);
        builder.callbacks.add(callback);
        // Migrations are registered in version order, starting with 1 to 2 and ending with 14 to
        // 15; the steps made with ContextMigration receive the context.
        builder.addMigrations(Migrations.MIGRATION_1_2);
        builder.addMigrations(new ContextMigration(context, 2, 3));
        builder.addMigrations(Migrations.MIGRATION_3_4);
        builder.addMigrations(Migrations.MIGRATION_4_5);
        builder.addMigrations(new ContextMigration(context, 5, 6));
        builder.addMigrations(Migrations.MIGRATION_6_7);
        builder.addMigrations(Migrations.MIGRATION_7_8);
        builder.addMigrations(Migrations.MIGRATION_8_9);
        builder.addMigrations(new ContextMigration(context));
        builder.addMigrations(new ContextMigration(context, 10, 11));
        builder.addMigrations(Migrations.MIGRATION_11_12);
        builder.addMigrations(Migrations.MIGRATION_12_13);
        builder.addMigrations(Migrations.MIGRATION_13_14);
        builder.addMigrations(Migrations.MIGRATION_14_15);
        // Both flags are handed to build(), which decides how missing migrations and downgrades
        // are treated.
        builder.requireMigration = false;
        builder.allowDestructiveDowngrade = true;
        return (WorkDatabase) builder.build();
    }
}
