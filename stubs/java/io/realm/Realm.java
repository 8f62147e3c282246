// Stand-in for io.realm.Realm (Realm Java, io.realm:realm-android-library), whose native core does not load
// on a JVM. A Realm here is a view of the in-memory store of its RealmConfiguration: queries read the stored
// rows, copyToRealmOrUpdate and insertOrUpdate store copies keyed by primary key, and a commit tells the
// live results with change listeners.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        configuration.writeLock.lock();
    }

    public void commitTransaction() {
        configuration.writeLock.unlock();
        for (RealmResults<?> results : configuration.liveResults) {
            results.changed();
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return configuration.put(object);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(configuration.put(object));
        }
        return stored;
    }

    public void insertOrUpdate(RealmObject object) {
        configuration.put(object);
    }

    /**
     * Every commit is in the store at once, so there is nothing to catch up with.
     */
    public void refresh() {
    }

    /**
     * The store belongs to the configuration and outlives its Realm instances.
     */
    public void close() {
    }
}
