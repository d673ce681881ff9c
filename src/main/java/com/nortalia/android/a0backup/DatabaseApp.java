package com.nortalia.android.a0backup;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.entry.EntryDao;

public abstract class DatabaseApp extends RoomDatabase {
    public static DatabaseApp instance;

    /**
     * One database for the app, built on first use. The list, search and DAO calls run on the
     * main thread (EntryAdapter loads in its constructor), so main-thread queries are allowed.
     */
    public static synchronized DatabaseApp getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseApp.class, "DbRoomApp")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    /**
     * DatabaseApp_Impl builds one EntryDao lazily and returns that same instance afterwards.
     */
    public abstract EntryDao getDao();

}
