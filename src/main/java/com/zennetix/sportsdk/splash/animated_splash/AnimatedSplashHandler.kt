/*
 * Downloads the splash animation JSON named in the config, stores it through
 * AnimationModelHandler, and later picks which stored animation to show.
 * fetchAnimationsFromFirebase starts two coroutines on the main dispatcher that it does not wait
 * for. One handles the default animation and the other handles the earliest unexpired timed event.
 * Each downloads on the IO dispatcher and saves a copy whose url field holds the JSON body instead
 * of the address. chooseAnimation reads only the stored models, so it sees whatever earlier runs
 * saved, and animationState decides when the shown animation should be removed.
 */
package com.zennetix.sportsdk.splash.animated_splash

import android.app.Activity
import android.util.Log
import com.zennetix.sportsdk.extensions.isValidJson
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.repository.data.AnimationConfig
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toLocalDate
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import java.io.IOException
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnimatedSplashHandler(val activity: Activity, val config: Config) {
    private val animationModelHandler = AnimationModelHandler(activity)
    /**
     * Leaves STARTED at most once, and only through shouldAnimationBeRemoved.
     */
    private var animationState: AnimationState = AnimationState.STARTED

    companion object {
        const val TAG = "AnimatedSplashHandler"
    }

    /**
     * Returns the downloaded body only when the address passes isValidURL and the body passes
     * isValidJson; otherwise it returns null, which both callers treat as a failed fetch.
     */
    suspend fun checkIfAnimatedJsonIsValid(json: String?): String? {
        if (json.isValidURL()) {
            val fetchedJson = fetchJsonAnimation(json)
            return if (fetchedJson.isValidJson()) {
                fetchedJson
            } else null
        } else return null
    }

    fun fetchDefaultAnimatedSplash() {
        val defaultAnimation = config.splashAnimation.defaultAnimation
        CoroutineScope(Dispatchers.Main).launch {
            val animationString = checkIfAnimatedJsonIsValid(defaultAnimation.url)
            if (animationString == null) {
                Log.e(TAG, "Default Animation JSON was not valid")
                // An invalid default also clears any previously stored default, so chooseAnimation
                // then gets nulls when it falls back to it.
                animationModelHandler.deleteAnimationEvent(AnimationModelHandler.ModelKeys.DEFAULT)
            } else {
                // The url field is overwritten with the JSON body itself, which chooseAnimation
                // later passes on as json; a colour such as 1A2B3C is stored as #1A2B3C.
                val newModel =
                    defaultAnimation.copy(
                        url = animationString,
                        backgroundColor = if (!defaultAnimation.backgroundColor.startsWith("#")) "#" + defaultAnimation.backgroundColor else defaultAnimation.backgroundColor
                    )
                // Skips the write when the stored default already equals the new copy.
                if (animationModelHandler.isDefaultEventNew(newModel))
                    animationModelHandler.saveAnimationEvent(
                        AnimationModelHandler.AnimationModels.Default(
                            newModel
                        )
                    )
            }
        }
    }

    private suspend fun fetchJsonAnimation(url: String?): String {
        return withContext(Dispatchers.IO) {
            try {
                // Only IOException becomes an empty string; other exceptions propagate to the
                // launching coroutine.
                URL(url.orEmpty()).readText()
            } catch (e: IOException) {
                ""
            }
        }
    }

    fun handleTimedEvents(events: List<AnimationConfig.Animation>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (events.isEmpty()) return@launch
            val currentDate = Calendar.getInstance().time
            // remove events which have expired
            val validEvents = events.filter {
                // Keeps events whose end is strictly after now, then orders them so the earliest
                // start comes first, even if that event has already begun.
                it.endDate.toLocalDate().time > currentDate.time
            }.sortedBy { it.startDate.toLocalDate().time }

            // With no unexpired events the stored timed model is removed, so chooseAnimation falls
            // back to the default.
            if (validEvents.isEmpty()) {
                // delete local timed model
                SharedPrefsManager(activity).remove(SharedPrefKeys.TIMED_ANIMATED_SPLASH_MODEL, null)
            } else {
                // there is at least one event
                val positionalEvent = validEvents.first()

                // this event will be the first next event,
                val url = checkIfAnimatedJsonIsValid(positionalEvent.url)
                // On a failed fetch the previously stored timed model is left in place.
                if (url == null) {
                    Log.e(TAG, "Failed to fetch timed animation json")
                } else {
                    val finalTimedModel = positionalEvent.copy(
                        url = url,
                        backgroundColor = if (!positionalEvent.backgroundColor.startsWith("#")) "#" + positionalEvent.backgroundColor else positionalEvent.backgroundColor
                    )
                    // save this event to storage
                    animationModelHandler.saveAnimationEvent(
                        AnimationModelHandler.AnimationModels.Timed(
                            finalTimedModel
                        )
                    )
                }
            }
        }
    }

    fun chooseAnimation(completion: (backgroundColor: String?, json: String?) -> Unit) {
        // Timed wins only when a stored timed model exists and now lies within its start and end
        // dates, bounds included; otherwise the stored default is used, and either branch may pass
        // nulls when nothing is stored.
        val isTimedSplashViable = shouldShowTimedSplashAnimation()
        when {
            isTimedSplashViable -> {
                val model = animationModelHandler.fetchTimedAnimationModel()
                completion(
                    model?.backgroundColor,
                    model?.url
                )
            }
            !isTimedSplashViable -> {
                val model = animationModelHandler.fetchDefaultAnimationModel()
                completion(
                    model?.backgroundColor,
                    model?.url
                )
            }
        }
    }

    /**
     * Both calls return at once and their saves finish later, so a chooseAnimation call in the
     * same run may still see the older stored models.
     */
    fun fetchAnimationsFromFirebase() {
        fetchDefaultAnimatedSplash()
        fetchTimedAnimatedSplashEvents()
    }

    private fun fetchTimedAnimatedSplashEvents() {
        handleTimedEvents(config.splashAnimation.timedEvents)
    }

    fun shouldAnimationBeRemoved(state: AnimationState): Boolean {
        // Example: from the initial STARTED, a call passing any other state stores it and returns
        // false, and every later call returns true; passing STARTED leaves the field unchanged and
        // returns false.
        return if (animationState != AnimationState.STARTED) true
        else {
            animationState = state
            false
        }
    }


    private fun shouldShowTimedSplashAnimation(): Boolean {
        val model = animationModelHandler.fetchTimedAnimationModel() ?: return false
        val dateRange = model.startDate.toLocalDate()..model.endDate.toLocalDate()
        val currentDate = Calendar.getInstance().time
        return dateRange.contains(currentDate)
    }


}
