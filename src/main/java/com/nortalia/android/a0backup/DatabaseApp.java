package com.nortalia.android.a0backup;

import app.entry.EntryDao;

import z0.b0_2;

public abstract class DatabaseApp extends b0_2 {
    public static DatabaseApp instance;

    /**
     * DatabaseApp_Impl builds one EntryDao lazily and returns that same instance afterwards.
     */
    public abstract EntryDao getDao();

}
