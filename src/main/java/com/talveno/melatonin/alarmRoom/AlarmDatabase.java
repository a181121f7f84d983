/*
 * Abstract database exposing an AlarmDao, with a shared volatile instance slot and a four-thread
 * pool for background work.
 */
package com.talveno.melatonin.alarmRoom;

import dao.AlarmDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import persistence.DatabaseBase;

public abstract class AlarmDatabase extends DatabaseBase {
    public abstract AlarmDao alarmDao();
    public static volatile AlarmDatabase INSTANCE;

    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

}
