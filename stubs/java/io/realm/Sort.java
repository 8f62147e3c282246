// Stand-in for io.realm.Sort (Realm Java, io.realm:realm-android-library): the sort order a RealmQuery takes.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
