/*
 * Implements the alarm DAO with plain SQLite calls on the shared DatabaseBase. insert and update
 * each call notifyTableChanged after writing. Every LiveData from getAlarms is registered as an
 * invalidation observer, so after each write it runs queryAll again and posts the full list in
 * created order. toValues and the row reader in queryAll must stay in step with the columns
 * created in AlarmDatabase_Impl.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import persistence.DatabaseBase;

import settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * AlarmDao over SQLite. Every write tells the database's observers, and each list handed out by
 * getAlarms() then queries again and posts the new rows.
 */
public final class AlarmDao_Impl implements AlarmDao {
    public static final String TABLE = "alarm_table";
    private final DatabaseBase database;

    public AlarmDao_Impl(DatabaseBase database) {
        this.database = database;
    }

    @Override
    public void insert(SettingItem item) {
        // CONFLICT_REPLACE deletes any row with the same id before inserting, so insert also works
        // as an upsert.
        database.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(item),
                SQLiteDatabase.CONFLICT_REPLACE);
        database.notifyTableChanged(TABLE);
    }

    @Override
    public void update(SettingItem item) {
        // Matches on id only. When no row has that id nothing is written, yet observers are still
        // notified and query again.
        database.getWritableDatabase().update(TABLE, toValues(item), "`id` = ?",
                new String[]{String.valueOf(item.id)});
        database.notifyTableChanged(TABLE);
    }

    @Override
    public LiveData<List<SettingItem>> getAlarms() {
        final AlarmsLiveData liveData = new AlarmsLiveData();
        // The LiveData is registered before the first query runs, so a write that lands in between
        // still triggers a refresh.
        database.addObserver(liveData);
        // The first load runs on the query executor, and the LiveData holds no value until that
        // query posts.
        database.getQueryExecutor().execute(liveData::refresh);
        return liveData;
    }

    private List<SettingItem> queryAll() {
        List<SettingItem> result = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT * FROM `" + TABLE + "` ORDER BY `created` ASC", null)) {
            while (cursor.moveToNext()) {
                // The arguments must follow SettingItem's parameter order: id, hour, minute,
                // title, created, then enabled, recurring and the seven weekday flags from Monday
                // to Sunday.
                result.add(new SettingItem(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("hour")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("minute")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("created")),
                        flag(cursor, "enabled"), flag(cursor, "recurring"),
                        flag(cursor, "monday"), flag(cursor, "tuesday"), flag(cursor, "wednesday"),
                        flag(cursor, "thursday"), flag(cursor, "friday"), flag(cursor, "saturday"),
                        flag(cursor, "sunday")));
            }
        }
        return result;
    }

    private static boolean flag(Cursor cursor, String column) {
        // A stored 1 reads as true and a 0 as false, and any other non-zero value also reads as
        // true.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    private static ContentValues toValues(SettingItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("hour", item.hour);
        values.put("minute", item.minute);
        values.put("title", item.title);
        values.put("created", item.created);
        // ContentValues takes the booleans directly, and SQLite keeps them as 1 or 0 in the
        // INTEGER columns, which is what flag reads back.
        values.put("enabled", item.enabled);
        values.put("recurring", item.recurring);
        values.put("monday", item.monday);
        values.put("tuesday", item.tuesday);
        values.put("wednesday", item.wednesday);
        values.put("thursday", item.thursday);
        values.put("friday", item.friday);
        values.put("saturday", item.saturday);
        values.put("sunday", item.sunday);
        return values;
    }

    /** The rows of the alarm table, queried again after each write to it. */
    private final class AlarmsLiveData extends MutableLiveData<List<SettingItem>>
            implements DatabaseBase.InvalidationObserver {
        /** Query and post together, so a later query is never overtaken by an earlier one. */
        synchronized void refresh() {
            postValue(queryAll());
        }

        @Override
        public void onInvalidated(String table) {
            // Changes to other tables are ignored, so writes elsewhere never cause a requery.
            if (TABLE.equals(table)) {
                refresh();
            }
        }
    }
}
