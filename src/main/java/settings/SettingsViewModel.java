/*
 * Gets or creates one shared alarm database, then keeps its DAO and the alarm list it returns.
 * insert and update wrap the item in an AlarmWriteTask for the database's executor, so when the
 * write happens depends on that executor.
 */
package settings;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.talveno.melatonin.alarmRoom.AlarmDatabase;
import com.talveno.melatonin.alarmRoom.AlarmDatabase_Impl;

import dao.AlarmDao;

import java.util.List;

/**
 * The alarms' view model and repository: it opens the one database, exposes the stored alarms as
 * live data, and saves on AlarmDatabase.executor.
 */
public final class SettingsViewModel {
    public final AlarmDao dao;
    public LiveData<List<SettingItem>> items;

    public SettingsViewModel(Application application) {
        // Double-checked creation: the unlocked read skips the lock once a database exists, and
        // the second read under the class lock stops two threads that both saw null from building
        // two databases.
        AlarmDatabase database = AlarmDatabase.INSTANCE;
        if (database == null) {
            synchronized (AlarmDatabase.class) {
                database = AlarmDatabase.INSTANCE;
                if (database == null) {
                    database = new AlarmDatabase_Impl(application.getApplicationContext());
                    AlarmDatabase.INSTANCE = database;
                }
            }
        }
        this.dao = database.alarmDao();
        // Fetched once here, so every observer of items shares this one LiveData.
        this.items = dao.getAlarms();
    }

    /** Stores the alarm; an alarm with the same id is replaced. */
    public void insert(SettingItem item) {
        AlarmDatabase.executor.execute(new AlarmWriteTask(this, item, 0));
    }

    public void update(SettingItem item) {
        AlarmDatabase.executor.execute(new AlarmWriteTask(this, item, 1));
    }
}
