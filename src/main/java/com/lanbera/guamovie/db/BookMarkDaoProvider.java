/*
 * Supplies the bookmark DAO of the single WebDataBase through a shared zero-argument function,
 * building that database on first use. Its build path is the same as HistoryDaoProvider's, so
 * whichever provider runs first creates the database and the other reuses it.
 */
package com.lanbera.guamovie.db;

import androidx.room.Room;

import kotlin.Unit;

import com.lanbera.guamovie.application.MovieApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BookMarkDaoProvider extends Lambda implements Function0 {

    public static final BookMarkDaoProvider instance;

    static {
        // One instance, created when the class loads, serves every caller.
        instance = new BookMarkDaoProvider();
    }

    @Override
    public final Object invoke() {
        // Builds the shared database once, with double-checked locking.
        if (WebDataBase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(WebDataBase.class)) {
                if (WebDataBase.instance == null) {
                    // getClass() throws NullPointerException here if contextHolder is null, before
                    // the builder runs.
                    MovieApplication.contextHolder.getClass();
                    // Must match the name and class used in HistoryDaoProvider, since
                    // either provider may build the shared instance.
                    WebDataBase.instance = (WebDataBase)Room.databaseBuilder (
                            MovieApplication.ContextHolder.get(),
                            WebDataBase.class,
                            "WebBrowser"
                    ).build();
                }
                Unit voidResult = Unit.INSTANCE;
            }
        }
        // The volatile read makes an instance published by another thread visible here without
        // taking the lock.
        WebDataBase db = WebDataBase.instance;
        // checkNotNull throws NullPointerException if the local is null; once a builder above has
        // returned, the field is set.
        Intrinsics.checkNotNull(db);

        // Returned as Object, as the raw Function0 requires; a caller that needs the DAO type
        // casts it.
        return db.webBookMarkDao();
    }

    public BookMarkDaoProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

}
