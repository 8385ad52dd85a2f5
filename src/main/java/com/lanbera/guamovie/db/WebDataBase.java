/*
 * Declares a Room database at schema version 1 over the History and BookMark entities, with one
 * DAO accessor per entity and schema export turned off.
 */
package com.lanbera.guamovie.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.history.BookMark;
import app.history.BookMarkDao;
import app.history.History;
import app.history.HistoryDao;

@Database(entities = {History.class, BookMark.class}, version = 1, exportSchema = false)
public abstract class WebDataBase extends RoomDatabase {

    // Volatile, so a value written by one thread is seen by others.
    public static volatile WebDataBase instance;

    public abstract HistoryDao webHistoryDao();

    public abstract BookMarkDao webBookMarkDao();
}
