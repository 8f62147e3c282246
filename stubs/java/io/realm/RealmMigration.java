// Stand-in for io.realm.RealmMigration (Realm Java, io.realm:realm-android-library): the app's schema
// migration steps, handed to RealmConfiguration.Builder.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
