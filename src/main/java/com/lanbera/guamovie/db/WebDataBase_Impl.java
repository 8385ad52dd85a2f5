/*
 * Implements the Room database that stores the WebHistory and WebBookMark tables. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, validates and opens the schema, then
 * passes it to the configured SQLite helper factory. When the database opens, onOpen stores it and
 * starts the invalidation tracker built by createInvalidationTracker. Each DAO accessor builds one
 * implementation on first use and caches it in a volatile field. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package com.lanbera.guamovie.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.history.BookMarkDao;
import app.history.BookMarkDaoImpl;
import app.history.HistoryDao;
import app.history.HistoryDaoImpl;

public final class WebDataBase_Impl extends WebDataBase {
    /**
     * Holds the HistoryDaoImpl handed out by webHistoryDao; it is volatile so the unlocked first
     * read in that method sees a fully published instance.
     */
    public volatile HistoryDaoImpl cachedBookMarkDao;
    /**
     * Holds the BookMarkDaoImpl handed out by webBookMarkDao, created in the same lazy,
     * lock-guarded way.
     */
    public volatile BookMarkDaoImpl cachedHistoryDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO type to the type converters it needs; both lists are empty, so Room checks
        // no converter for either DAO.
        Map<Class<?>, List<Class<?>>> converters = new HashMap();
        converters.put(HistoryDao.class, Collections.emptyList());
        converters.put(BookMarkDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist for this version-1 schema, so the list is empty whatever
        // specs are passed in.
        List<Migration> migrations = Arrays.asList();
        return migrations;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the @Database version, and the hash strings let
        // RoomOpenHelper tell whether an existing file was built with this schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // webUrl is the primary key, so each URL appears at most once in WebHistory; a
                // repeat insert is handled by whatever conflict strategy the DAO uses.
                database.execSQL("CREATE TABLE IF NOT EXISTS `WebHistory` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, PRIMARY KEY(`webUrl`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `WebBookMark` (`webTime` INTEGER NOT NULL, `webTimeFormat` TEXT NOT NULL, `webName` TEXT NOT NULL, `webUrl` TEXT NOT NULL, PRIMARY KEY(`webUrl`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that later opens compare with the first hash passed to
                // RoomOpenHelper.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58f28d6c072e1804e7eceefb9bfe7fc0')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `WebHistory`");
                database.execSQL("DROP TABLE IF EXISTS `WebBookMark`");
                // After the drop, every registered callback is told of the destructive migration;
                // a null list means none were registered.
                List<? extends RoomDatabase.Callback> callbacks = WebDataBase_Impl.this.mCallbacks;

                if (callbacks != null) {
                    int i = 0;
                    for(int size = callbacks.size(); i < size; ++i) {

                        WebDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> callbacks = WebDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int i = 0;

                    for(int size = callbacks.size(); i < size; ++i) {
                        WebDataBase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and the tracker initialised before the callbacks run, so
                // callback code can already query and observe tables.
                WebDataBase_Impl.this.mDatabase = database;
                WebDataBase_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> callbacks = WebDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int i = 0;

                    for(int size = callbacks.size(); i < size; ++i) {
                        WebDataBase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Room's standard step of removing FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void onPostMigrate(@NonNull SupportSQLiteDatabase database) {

            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and creation source; only webUrl has position 1, matching PRIMARY
                // KEY(`webUrl`).
                HashMap historyColumns = new HashMap(4);
                historyColumns.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
                historyColumns.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
                historyColumns.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
                historyColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
                HashSet historyForeignKeys = new HashSet(0);
                HashSet historyIndices = new HashSet(0);
                TableInfo expectedHistory = new TableInfo("WebHistory", historyColumns, historyForeignKeys, historyIndices);
                // Reads the live table description; any difference in columns, keys or indices
                // makes the result invalid, and Room then rejects the file.
                TableInfo existingHistory = TableInfo.read(database, "WebHistory");
                if (!expectedHistory.equals(existingHistory)) {
                    // WebHistory is checked first and returns at once on a mismatch, so
                    // WebBookMark is compared only when WebHistory matches.
                    return new RoomOpenHelper.ValidationResult(false, "WebHistory(com.lanbera.guamovie.db.WebHistory).\n Expected:\n" + expectedHistory + "\n Found:\n" + existingHistory);
                } else {
                    HashMap bookMarkColumns = new HashMap(4);
                    bookMarkColumns.put("webTime", new TableInfo.Column("webTime", "INTEGER", true, 0, null, 1));
                    bookMarkColumns.put("webTimeFormat", new TableInfo.Column("webTimeFormat", "TEXT", true, 0, null, 1));
                    bookMarkColumns.put("webName", new TableInfo.Column("webName", "TEXT", true, 0, null, 1));
                    bookMarkColumns.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 1, null, 1));
                    HashSet bookMarkForeignKeys = new HashSet(0);
                    HashSet bookMarkIndices = new HashSet(0);
                    TableInfo expectedBookMark = new TableInfo("WebBookMark", bookMarkColumns, bookMarkForeignKeys, bookMarkIndices);
                    TableInfo existingBookMark = TableInfo.read(database, "WebBookMark");
                    // The result is valid, with no message, only when both tables match.
                    return !expectedBookMark.equals(existingBookMark) ? new RoomOpenHelper.ValidationResult(false, "WebBookMark(com.lanbera.guamovie.db.WebBookMark).\n Expected:\n" + expectedBookMark + "\n Found:\n" + existingBookMark) : new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "58f28d6c072e1804e7eceefb9bfe7fc0", "850f396d23ec8ef948b987567cd2650d");
        // Names the file after configuration.name (a null name gives an in-memory database) and
        // routes open, create and migrate events to openHelper.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only these two tables are watched, so writes to them notify observers; the empty maps
        // mean there are no shadow tables or views to track.
        return new InvalidationTracker(this, shadowTables, viewTables, "WebHistory", "WebBookMark");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, which matches the empty list from
        // getAutoMigrations.
        HashSet specs = new HashSet();
        return specs;
    }

    @Override
    public final BookMarkDao webBookMarkDao() {
        // Fast path that skips the lock once the DAO exists.
        if (this.cachedHistoryDao != null) {
            return this.cachedHistoryDao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and taking the lock; this keeps the instance single.
                if (this.cachedHistoryDao == null) {
                    this.cachedHistoryDao = new BookMarkDaoImpl(this);
                }
                return this.cachedHistoryDao;
            }
        }
    }

    @Override
    public final HistoryDao webHistoryDao() {
        // Uses the same double-checked creation as webBookMarkDao, here for the history DAO.
        if (this.cachedBookMarkDao != null) {
            return this.cachedBookMarkDao;
        } else {
            synchronized (this) {
                if (this.cachedBookMarkDao == null) {
                    this.cachedBookMarkDao = new HistoryDaoImpl(this);
                }
                return this.cachedBookMarkDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Rejects main-thread calls unless the database was built to allow main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction so the tables are emptied together; if either
            // throws, endTransaction rolls back because setTransactionSuccessful was never
            // reached.
            super.beginTransaction();
            database.execSQL("DELETE FROM `WebHistory`");
            database.execSQL("DELETE FROM `WebBookMark`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete; the full checkpoint moves write-ahead-log pages
            // into the main file so that VACUUM can shrink it.
            database.query("PRAGMA wal_checkpoint(FULL)").close();

            // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
            // transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }

        }

    }
}
