/*
 * Persists the default and timed splash animation models in shared preferences as JSON, one key
 * each, with the keys mapped through ModelKeys. Save and fetch pair up by key: saveAnimationEvent
 * serializes through an extension, and the fetch methods deserialize with Gson, returning null
 * when nothing is stored. Every call builds a fresh SharedPrefsManager, so the handler holds no
 * state between calls.
 */
package com.zennetix.sportsdk.splash.animated_splash

import android.content.Context
import com.zennetix.sportsdk.extensions.saveDataClassToSharedPrefs
import com.zennetix.sportsdk.repository.data.AnimationConfig
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.google.gson.GsonBuilder

internal class AnimationModelHandler(val context: Context) {

    /**
     * Tags a model with its kind so saveAnimationEvent can choose the key with an exhaustive when.
     */
    sealed class AnimationModels {
        class Timed(val model: AnimationConfig.Animation) : AnimationModels()
        class Default(val model: AnimationConfig.Animation) : AnimationModels()
    }

    enum class ModelKeys(val key: SharedPrefKeys) {
        DEFAULT(SharedPrefKeys.DEFAULT_ANIMATED_SPLASH_MODEL),
        TIMED(SharedPrefKeys.TIMED_ANIMATED_SPLASH_MODEL)
    }

    fun deleteAnimationEvent(model: ModelKeys) {
        SharedPrefsManager(context).remove(model.key, null)
    }

    fun fetchDefaultAnimationModel(): AnimationConfig.Animation? {
        val animationJson =
            SharedPrefsManager(context).getString(ModelKeys.DEFAULT.key, null)
        // Gson returns null for a null string, so a missing key yields null instead of an
        // exception.
        return GsonBuilder().create()
            .fromJson(animationJson, AnimationConfig.Animation::class.java)
    }

    fun fetchTimedAnimationModel(): AnimationConfig.Animation? {
        val animationJson =
            SharedPrefsManager(context).getString(ModelKeys.TIMED.key, null)
        return GsonBuilder().create()
            .fromJson(animationJson, AnimationConfig.Animation::class.java)
    }

    fun saveAnimationEvent(event: AnimationModels) {
        when (event) {
            is AnimationModels.Timed -> {
                event.model.saveDataClassToSharedPrefs(ModelKeys.TIMED.key, context)
            }
            is AnimationModels.Default -> {
                event.model.saveDataClassToSharedPrefs(ModelKeys.DEFAULT.key, context)
            }
        }
    }


    /**
     * Compares the stored model with the argument by equality; it returns true when nothing is
     * stored, because null never equals the argument.
     */
    fun isDefaultEventNew(event: AnimationConfig.Animation): Boolean {
        val defaultEvent = fetchDefaultAnimationModel()
        return defaultEvent != event
    }

}
