/*
 * The concrete alarm database. It opens the file named by DATABASE_NAME at schema version 1 and
 * creates the alarm table on first open. It lazily builds one AlarmDao_Impl that every caller
 * shares.
 */
package com.talveno.melatonin.alarmRoom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dao.AlarmDao;
import dao.AlarmDao_Impl;

/**
 * The concrete alarm database: one SQLite file holding the alarm table. Its queries run on
 * AlarmDatabase.executor.
 */
public final class AlarmDatabase_Impl extends AlarmDatabase {
    public static final String DATABASE_NAME = "alarm_database";
    private volatile AlarmDao alarmDao;

    public AlarmDatabase_Impl(Context context) {
        init(context, DATABASE_NAME, 1, executor);
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes the statement harmless when the table is already there. The boolean
        // flags are INTEGER columns, which matches toValues and flag in AlarmDao_Impl.
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + AlarmDao_Impl.TABLE + "` ("
                + "`id` INTEGER PRIMARY KEY NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, "
                + "`title` TEXT, `created` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, "
                + "`recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, "
                + "`wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, "
                + "`saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL)");
    }

    @Override
    public AlarmDao alarmDao() {
        // Double-checked locking. The volatile field lets the fast path return a fully built DAO
        // without locking, and the second check inside the lock stops two threads from each
        // building one.
        if (alarmDao != null) {
            return alarmDao;
        }
        synchronized (this) {
            if (alarmDao == null) {
                alarmDao = new AlarmDao_Impl(this);
            }
            return alarmDao;
        }
    }
}
