// Stand-in for AndroidX WorkManager's WorkRequest and WorkRequest.Builder (outside library): only what the app uses.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A request to run a worker class: its id, tags and constraints. */
public abstract class WorkRequest {
    public final UUID id;
    public final Class<? extends ListenableWorker> workerClass;
    public final Set<String> tags;
    public final Constraints constraints;

    WorkRequest(WorkRequest.Builder builder) {
        this.id = UUID.randomUUID();
        this.workerClass = builder.workerClass;
        Set<String> allTags = new LinkedHashSet<>(builder.tags);
        // As in WorkManager, every request is also tagged with its worker's class name.
        allTags.add(builder.workerClass.getName());
        this.tags = Collections.unmodifiableSet(allTags);
        this.constraints = builder.constraints;
    }

    /** Shared part of the request builders. */
    public abstract static class Builder {
        final Class<? extends ListenableWorker> workerClass;
        final Set<String> tags = new LinkedHashSet<>();
        /**
         * Null until setConstraints is called, where the library's builder starts from empty
         * constraints rather than null.
         */
        Constraints constraints;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        /** Sets the constraints. */
        public final WorkRequest.Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        /** Adds a tag. */
        public final WorkRequest.Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        /** Builds the request. */
        public abstract WorkRequest build();
    }
}
