/*
 * Key-value storage contract over a default and an encrypted preference store, with every entry
 * addressed by a SharedPrefKeys constant. The typed getters take a default value.
 * containsInPrefsType reports which store holds a key, and copy and remove can then act on that
 * store.
 */
package com.zennetix.sportsdk.shared_prefs_manager;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SharedPrefsInterface {

    boolean contains(@NotNull SharedPrefKeys key);

    @NotNull
    SharedPrefType containsInPrefsType(@NotNull SharedPrefKeys key);


    /**
     * The flag picks the copy direction: true copies from default to encrypted, false the reverse.
     */
    void copy(boolean fromDefaultToEncryptedSharedPrefs, @NotNull SharedPrefKeys key);

    /**
     * Returns Object, not T, so callers must cast the result.
     */
    @Nullable
    <T> Object get(@NotNull SharedPrefKeys key, T defValue);

    void remove(@NotNull SharedPrefKeys key, @Nullable SharedPrefType sharedPrefType);

    int getInt(@NotNull SharedPrefKeys key, int intDefault);

    float getFloat(@NotNull SharedPrefKeys key, float floatDefault);

    long getLong(@NotNull SharedPrefKeys key, long longDefault);

    @Nullable String getString(@NotNull SharedPrefKeys key, @Nullable String stringDefault);

    /**
     * Unlike the other getters, this one takes no default value.
     */
    @Nullable Set<String> getStringSet(@NotNull SharedPrefKeys key);

    <T> void put(@NotNull SharedPrefKeys key, T value);

    boolean getBoolean(@NotNull SharedPrefKeys key, boolean boolDefault);

    void putStringSet(@NotNull SharedPrefKeys key, @Nullable Set<String> set);

    void clear();
}
