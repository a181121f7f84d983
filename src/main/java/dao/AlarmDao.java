package dao;

import androidx.lifecycle.LiveData;

import settings.SettingItem;

import java.util.List;

/** Access to the alarm table. */
public interface AlarmDao {
    /** Inserts the alarm, replacing a stored alarm with the same id. */
    void insert(SettingItem item);

    /** Rewrites the stored alarm with the item's id. */
    void update(SettingItem item);

    /** Every stored alarm, oldest first; the value is refreshed after every write. */
    LiveData<List<SettingItem>> getAlarms();
}
