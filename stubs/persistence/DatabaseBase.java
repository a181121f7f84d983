// Stand-in for Room's RoomDatabase (outside library): only what the app's database needs.
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the SQLite open helper of a database and the executor its queries run on, and tells the
 * registered observers when a table was written (the role of Room's invalidation tracker).
 * Observers are held weakly, so a forgotten live query does not stay registered.
 */
public abstract class DatabaseBase {
    /** Told the name of a table after a write to it. */
    public interface InvalidationObserver {
        void onInvalidated(String table);
    }

    private SQLiteOpenHelper openHelper;
    private Executor queryExecutor;
    private final List<WeakReference<InvalidationObserver>> observers = new CopyOnWriteArrayList<>();

    public DatabaseBase() {
    }

    /** Opens (creating on first use) the database file {@code name} at schema {@code version}. */
    protected void init(Context context, String name, final int version, Executor queryExecutor) {
        this.queryExecutor = queryExecutor;
        this.openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Room also allows registered migrations or a destructive fallback; this stub has
                // neither, so any version increase throws.
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }
        };
    }

    /** Creates the schema in a new database file. */
    protected abstract void createAllTables(SQLiteDatabase db);

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return openHelper.getReadableDatabase();
    }

    /** The executor that live queries run on. */
    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public void addObserver(InvalidationObserver observer) {
        observers.add(new WeakReference<>(observer));
    }

    /** Called after a write to {@code table}; runs every live observer on the calling thread. */
    public void notifyTableChanged(String table) {
        // Observers run at once on the writing thread, where Room's tracker checks for changes
        // later on its own executor.
        for (WeakReference<InvalidationObserver> ref : observers) {
            InvalidationObserver observer = ref.get();
            if (observer == null) {
                observers.remove(ref);
            } else {
                observer.onInvalidated(table);
            }
        }
    }

    public void close() {
        openHelper.close();
    }
}
