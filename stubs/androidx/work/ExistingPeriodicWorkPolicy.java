// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy (outside library): only what the app uses.
package androidx.work;

/** What enqueueing periodic work under a name that is already queued does. */
public enum ExistingPeriodicWorkPolicy {
    /** The queued work stays and the new request is dropped. */
    KEEP
}
