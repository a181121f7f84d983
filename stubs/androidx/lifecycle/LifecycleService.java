// Stand-in for AndroidX LifecycleService (outside library): a Service that is a LifecycleOwner.
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public LifecycleService() {
    }

    @Override
    public void onCreate() {
        // The state changes at once here; the real service posts each lifecycle event to the main
        // handler.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        return null;
    }

    @Override
    public void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
