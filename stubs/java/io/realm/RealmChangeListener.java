// Stand-in for io.realm.RealmChangeListener (Realm Java, io.realm:realm-android-library): called with live
// results after they change.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
