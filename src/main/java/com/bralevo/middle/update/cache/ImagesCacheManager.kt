package com.bralevo.middle.update.cache

import com.bralevo.middle.Lobby
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.settings.Settings
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears application images cache if needed
 */
class ImagesCacheManager(private val settings: Settings,
                         private val getUrls: GetUrls,
                         private val lobby: Lobby) {

    /**
     * Pattern for the stored and incoming clear-cache date; parsing uses the default locale, which
     * does not change purely numeric fields.
     */
    companion object {
        const val CLEAR_CACHE_DATE_FORMAT: String = "dd-MM-yyyy"
    }

    /**
     * Current date is shifted one day to the future. So for date DD-MM-YYYY current date may be DD+1-MM-YYYY
     * If incoming date is before current date and last clear cache date is not equal to incoming date cache will be cleared
     * and the incoming date is stored as last clear cache date.
     * If incoming date is not parsable or missing (null) clear cache will be skipped.
     */
    suspend fun clearCacheIfNeeded() {
        withContext(Dispatchers.IO) {
            // A failed lookup becomes "", which fails to parse, so needClearCache returns false
            // and the cache is left alone.
            val date: String? = try {
                getUrls.getUrl(UrlType.CLEAR_CACHE_DATE)
            } catch (e: Throwable) {
                Logger.e("Lobby cache can't clear. Cause: ${e.message}")
                ""
            }

            // The stored value is the raw incoming string, so later comparisons are textual, not
            // by date.
            val lastClearCacheDate = settings.getCustomString("lastClearCacheDate")
            val needClearCache = needClearCache(date, lastClearCacheDate)

            if (needClearCache) {
                // The date is stored before clearing, so if clearImagesCache throws, the same date
                // will not trigger another clear.
                settings.setCustomValue("lastClearCacheDate", date.orEmpty())
                lobby.clearImagesCache()
            }
        }
    }

    /**
     * Returns true only when the incoming date parses, is earlier than now plus one day, and
     * differs textually from the last stored date.
     */
    fun needClearCache(incomeDate: String?,
                       lastClearCacheDate: String?): Boolean {
        val incomeClearCacheDate = stringToDate(incomeDate)
        // Shifting to tomorrow makes a date equal to today count as due. The parsed date is
        // midnight, and today plus one day at the current time is after it.
        val currentDate = Calendar.getInstance().run {
            add(Calendar.DATE, 1)
            time
        }
        val before = incomeClearCacheDate != null && currentDate.after(incomeClearCacheDate)
        // Textual comparison: "5-3-2024" and "05-03-2024" parse to the same day but are treated as
        // different, so the cache clears again.
        val notEqual = lastClearCacheDate == null || lastClearCacheDate != incomeDate
        return before && notEqual
    }

    /**
     * Returns null for null or unparsable input. SimpleDateFormat is lenient by default, so
     * out-of-range fields such as day 32 roll over instead of failing.
     */
    fun stringToDate(string: String?): Date? {
        if (string == null) return null

        // A new formatter per call, because SimpleDateFormat is not thread-safe and this runs on
        // the IO dispatcher.
        val simpleDateFormat = SimpleDateFormat(CLEAR_CACHE_DATE_FORMAT, Locale.getDefault())
        return try {
            simpleDateFormat.parse(string)
        } catch (e: ParseException) {
            null
        }
    }
}
