/*
 * Buffers tracker events in memory and mirrors the buffer to SharedPreferences through
 * BralevoTrackerCache. It hands events to BralevoTrackerDataSource in batches of
 * sdkInfo.eventsBulkCount. init reloads cached events, sendTrackerEvent appends and flushes full
 * batches, and stop drops everything pending. Tags and screens are ignored.
 */
package com.bralevo.middle.analytics.pt

import android.app.Application
import android.content.SharedPreferences
import com.bralevo.middle.analytics.BaseTracker
import com.bralevo.middle.analytics.ScreenTag
import com.bralevo.middle.analytics.TrackerEvent
import com.bralevo.middle.analytics.TrackerTag
import com.bralevo.middle.model.sdk.EventParam
import com.bralevo.middle.model.sdk.ParamMap
import com.bralevo.middle.model.sdk.ParamValue
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.userservice.UserService
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList

class BralevoTracker(
    sdkInfo: SdkInfo,
    httpClient: OkHttpClient,
    sharedPreferences: SharedPreferences,
    private val userService: UserService
) : BaseTracker(sdkInfo) {

    private val eventsCount = sdkInfo.eventsBulkCount
    private val dataSource = BralevoTrackerDataSource(sdkInfo, httpClient, sharedPreferences)
    private val savedEvents = CopyOnWriteArrayList<TrackerEvent>()

    private val cache = BralevoTrackerCache(sharedPreferences)

    override fun replaceTrackerSpecificPlaceholders(event: EventParam): EventParam {
        return when(event) {
            is ParamMap -> event
            is ParamValue -> {
                // A literal {username} placeholder becomes the persisted guest id only for users
                // who are not logged in. For logged-in users it stays as is, and toJsonArray later
                // drops any value wrapped in braces.
                if(event.value == "{username}" && !userService.getUserState().isLoggedIn) {
                    ParamValue(dataSource.getGuestUserId())
                } else {
                    event
                }
            }
        }
    }

    override fun init(application: Application) {
        val cachedEvents = cache.get()
        cache.clear()
        savedEvents.clear()
        // Cached events move into memory, and the cache stays empty until the next
        // sendTrackerEvent writes the whole list back.
        savedEvents.addAll(cachedEvents)
    }

    override fun sendTrackerEvent(event: TrackerEvent) {
        savedEvents.add(event)
        cache.put(savedEvents)
        if(savedEvents.size >= eventsCount) {
            // Only one batch is sent: with eventsCount 10 and 12 events, events 0 to 9 go out and
            // 2 stay buffered. sendEvents turns this sub-list view into JSON before the list is
            // cleared below.
            dataSource.sendEvents(savedEvents.subList(0, eventsCount))
            if(savedEvents.size > eventsCount) {
                val newEvents = listOf(
                    savedEvents.subList(eventsCount, savedEvents.size)
                ).flatten()
                savedEvents.clear()
                savedEvents.addAll(newEvents)
                cache.put(savedEvents)
            } else {
                savedEvents.clear()
                cache.clear()
            }
        }
    }

    override fun sendTrackerTag(tag: TrackerTag) = Unit

    override fun tagTrackerScreen(screen: ScreenTag) = Unit

    override fun stop() {
        cache.clear()
        savedEvents.clear()
    }

}
