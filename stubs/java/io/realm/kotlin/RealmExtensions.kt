// Stand-in for the Realm Kotlin extensions (io.realm:realm-android-kotlin-extensions): where<T>() for the
// in-memory Realm stand-in in stubs/java/io/realm.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
