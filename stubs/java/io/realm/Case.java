// Stand-in for io.realm.Case (Realm Java, io.realm:realm-android-library): whether a string comparison in a
// RealmQuery minds letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
