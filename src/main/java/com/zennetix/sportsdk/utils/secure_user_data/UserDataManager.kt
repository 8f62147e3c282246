/*
 * Loads and saves a single UserData record, stored as Gson JSON under SharedPrefKeys.USER_DATA.
 * fetch parses the current shape first and, on a JSON syntax error, retries with the legacy shape.
 * Any empty or failed read yields a UserData with blank LoginDetails. Every accessor calls fetch,
 * so each read goes back to preferences.
 */
package com.zennetix.sportsdk.utils.secure_user_data

import android.content.Context
import android.util.Log
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefType
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

class UserDataManager(val context: Context) {

    private val prefsManager = SharedPrefsManager(context, true)

    fun fetchLegacyUserData(json: String): UserData {
        try {
            val gson = GsonBuilder()
                .registerTypeAdapter(UserDataLegacyVersion::class.java, CustomDeserializer<UserDataLegacyVersion>())
                .create()

            // A null parse result becomes a legacy record with blank login details.
            val legacyUD  =  gson.fromJson(json, UserDataLegacyVersion::class.java) ?: UserDataLegacyVersion(LoginDetails("", ""))

            return UserData(
                loginDetails = legacyUD.loginDetails,
                loginMethod = legacyUD.loginMethod,
                pin = legacyUD.pin,
                lockPattern = legacyUD.lockPattern
            )

        } catch (exception: JsonSyntaxException) {
            Log.e("UserData", "Json Syntax Error LEGACY: ${exception.message}")
        }
        // Reached only when the legacy parse also throws a syntax error.
        return UserData(LoginDetails("", ""))
    }

    fun lockPatternDetails() = fetch().lockPattern
    fun loginDetails() = fetch().loginDetails
    fun loginMethod() = fetch().loginMethod
    fun pinDetails() = fetch().pin

    fun userData(): UserData {
        return fetch()
    }

    fun updateUserData(userData: UserData) {
        save(userData)
    }

    fun fetch(): UserData {
        // Null when nothing has been stored yet.
        val json = prefsManager.getString(SharedPrefKeys.USER_DATA, null)
        val gson = GsonBuilder()
            .registerTypeAdapter(UserData::class.java, CustomDeserializer<UserData>())
            .create()

        return try {
            // Gson yields null for null input, so a missing record becomes a blank UserData
            // instead of null.
            gson.fromJson(json, UserData::class.java) ?: UserData(LoginDetails("", ""))
        } catch (exception: JsonSyntaxException) {
            Log.e("UserData", "Json Syntax Error: ${exception.message}")
            fetchLegacyUserData(json ?: "")
        }
    }

    fun save(data: UserData) {
        val gson = Gson()
        val json = gson.toJson(data)
        // Writes the whole record, replacing any earlier value under the same key.
        prefsManager.put(SharedPrefKeys.USER_DATA, json)
    }



    fun transferFromOldSharedPrefsToNewIfNeeded()
    {
        //do nothing if the value is already initialized

        if (prefsManager.containsInPrefsType(SharedPrefKeys.USER_DATA)==SharedPrefType.DEFAULT)
        {
            //get data from old shared pref.
            //put to the new shared pref.
            prefsManager.copy(true,SharedPrefKeys.USER_DATA)
            //remove data from the old shared pref.
            prefsManager.remove(SharedPrefKeys.USER_DATA,SharedPrefType.DEFAULT)


        }
    }
}
