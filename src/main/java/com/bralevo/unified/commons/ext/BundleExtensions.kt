package com.bralevo.unified.commons.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Retrieves a saved instance state parcelable object from the Fragment's arguments Bundle.
 *
 * @param key The key used to save and retrieve the parcelable object.
 * @return The parcelable object associated with the specified key, or null if the object
 *         is not found or is not a valid Parcelable instance.
 */
fun Fragment.getAdapterState(key: String): Parcelable? {
    // Returns null when there are no arguments or the key is absent; the untyped getParcelable is
    // used here.
    val bundle = this.arguments
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getParcelable(key)
    } else {
        null
    }
}

/**
 * Retrieves a Parcelable object of type [T] from the provided [bundle] using the specified [key].
 *
 * This function is a more user-friendly and type-safe way to obtain a Parcelable object out of a
 * Bundle, replacing the deprecated getParcelable(key String) method in API 33 and above.
 * It uses Kotlin Reified generics to provide a cleaner API for accessing Parcelable objects
 * from a Bundle, without the need for explicit type casting.
 *
 * @param bundle The Bundle containing the Parcelable object.
 * @param key The key associated with the desired Parcelable object.
 * @return The Parcelable object of type [T] stored in the bundle, or null if not found.
 */
inline fun <reified T : Parcelable> getParcelableSimple(bundle: Bundle?, key: String): T? {
    // API 33 adds a typed getParcelable overload; older levels only have the untyped, deprecated
    // one, so the branch keeps both working. A null bundle yields null on either path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle?.getParcelable(key)
    }
}

/**
 * Retrieves a Serializable object of type [T] from the provided [intent] using the specified [key].
 *
 * This function is a more user-friendly and type-safe way to obtain a Serializable object out of an
 * Intent, replacing the deprecated getSerializableExtra(key String) method in API 33 and above.
 * It uses Kotlin Reified generics to provide a cleaner API for accessing Serializable objects
 * from an Intent, without the need for explicit type casting.
 *
 * @param intent The Intent containing the Serializable object.
 * @param key The key associated with the desired Serializable object.
 * @return The Serializable object of type [T] stored in the intent, or null if not found.
 */
inline fun <reified T : Serializable> getSerializableSimple(intent: Intent?, key: String): T? {
    // On older levels the untyped result is cast with as?, so a value of another type gives null
    // instead of throwing.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent?.getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent?.getSerializableExtra(key) as? T
    }
}

/**
 * Dispatches on the runtime type, so order matters: String is matched before CharSequence and
 * Bundle before Parcelable, otherwise they would be stored by the wider putter. Parcelable is
 * checked before Serializable, so a class implementing both is stored as Parcelable.
 */
fun <T> Bundle.put(key: String, obj: T) {
    when (obj) {
        is Boolean -> putBoolean(key, obj)
        is String -> putString(key, obj)
        is Int -> putInt(key, obj)
        is Short -> putShort(key, obj)
        is Long -> putLong(key, obj)
        is Byte -> putByte(key, obj)
        is ByteArray -> putByteArray(key, obj)
        is Char -> putChar(key, obj)
        is CharArray -> putCharArray(key, obj)
        is CharSequence -> putCharSequence(key, obj)
        is Float -> putFloat(key, obj)
        is Bundle -> putBundle(key, obj)
        is Parcelable -> putParcelable(key, obj)
        is Serializable -> putSerializable(key, obj)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
