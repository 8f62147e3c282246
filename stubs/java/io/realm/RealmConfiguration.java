// Stand-in for io.realm.RealmConfiguration (Realm Java, io.realm:realm-android-library). The native Realm
// core does not load on a JVM, so each configuration holds its data itself, in memory: one table per model
// class, keyed by the class's @PrimaryKey field. A store starts empty at the configured schema version, so
// there is never an older file for the migration to upgrade.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class RealmConfiguration {
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    // Results with change listeners; they are updated after every commit
    final List<RealmResults<?>> liveResults = new CopyOnWriteArrayList<>();
    // One write transaction at a time
    final ReentrantLock writeLock = new ReentrantLock();

    private RealmConfiguration(long schemaVersion, RealmMigration migration) {
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    synchronized List<RealmObject> rows(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
    }

    /**
     * Stores a copy of an unmanaged object, or copies its fields into the stored row with the same
     * primary key; returns the stored (managed) object.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E put(E object) {
        if (object.realmConfiguration == this) {
            return object;
        }
        try {
            Map<Object, RealmObject> table = tables.computeIfAbsent(object.getClass(), key -> new LinkedHashMap<>());
            List<Field> fields = RealmObject.fields(object.getClass());
            Field primaryKeyField = null;
            for (Field field : fields) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKeyField = field;
                }
            }
            Object primaryKey = primaryKeyField == null ? null : primaryKeyField.get(object);
            E stored = primaryKeyField == null ? null : (E) table.get(primaryKey);
            if (stored == null) {
                Constructor<?> constructor = object.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                stored = (E) constructor.newInstance();
                stored.realmConfiguration = this;
                // A class without a primary key keys each row by itself
                table.put(primaryKeyField == null ? stored : primaryKey, stored);
            }
            for (Field field : fields) {
                field.set(stored, field.get(object));
            }
            return stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }

    synchronized void remove(RealmObject object) {
        Map<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            table.values().remove(object);
        }
        object.realmConfiguration = null;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(schemaVersion, migration);
        }
    }
}
