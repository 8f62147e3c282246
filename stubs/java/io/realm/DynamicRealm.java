// Stand-in for io.realm.DynamicRealm (Realm Java, io.realm:realm-android-library): the Realm a migration
// gets, reached through its schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
