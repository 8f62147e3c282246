package com.bralevo.middle.geturls

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.ums.common.types.clientconfig.GetUrlsResponseUrlNewWrapper

/**
 * Saves cached urls to shared preferences.
 *
 * This [suspend] function saves cached urls to shared preferences.
 * It retrieves the urls from the given array of [GetUrlsResponseUrlNewWrapper] objects
 * and stores them in shared preferences.
 * The key for storing the urls depends on whether the user is logged in or not.
 * If the user is logged in, the key is "LoggedInCachedUrls", otherwise it is "LoggedOutCachedUrls".
 *
 * @param urls An array of [GetUrlsResponseUrlNewWrapper] objects to save.
 */
suspend fun saveCachedUrls(
    urls: Array<GetUrlsResponseUrlNewWrapper>?,
    impl: GetUrlsImpl
) {
    // A null or empty input leaves the stored cache untouched.
    if (!urls.isNullOrEmpty()) {
        // Logged-in and logged-out caches are kept under separate keys, so one never overwrites
        // the other.
        val key = when (impl.repository.userInfo.isLoggedIn) {
            true -> "LoggedInCachedUrls"
            else -> "LoggedOutCachedUrls"
        }
        // The new URLs come first in the saved list, followed by the stored entries that are kept.
        val newUrls = mutableListOf(*urls).apply {
            // get the existing cached urls from shared preferences
            val existingCachedUrlsString = impl.prefs.MultiProcessPreferences().getString(
                key, ""
            )
            // An empty string means nothing is stored under this key yet, so parsing is skipped.
            if (!TextUtils.isEmpty(existingCachedUrlsString)) {
                val existingCachedUrls: Array<GetUrlsResponseUrlNewWrapper> =
                    Gson().fromJson(
                        existingCachedUrlsString,
                        TypeToken.get(Array<GetUrlsResponseUrlNewWrapper>::class.java)
                    ) ?: arrayOf()

                // remove the existing cached urls of same type as the new cached urls
                val urlTypes = urls.map { it.urlType }.toHashSet()
                // Replacement is per type: every stored entry whose type is in the new batch is
                // dropped. For example, stored A and B plus new A' gives A' and B.
                existingCachedUrls.filter { it.urlType !in urlTypes }.let { addAll(it) }
            }
        }

        if (newUrls.isEmpty()) return
        // save the cached urls to shared preferences with the key
        val editor = impl.prefs.MultiProcessPreferences().edit()
        val newUrlsArray = Gson().toJson(
            newUrls.toTypedArray(),
            Array<GetUrlsResponseUrlNewWrapper>::class.java
        )
        editor.putString(key, newUrlsArray)
        editor.apply()
    }
}
