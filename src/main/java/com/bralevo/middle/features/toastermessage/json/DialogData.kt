/*
 * Gson-mapped toaster dialog content plus rules for when to show it. The display phase sits in a
 * nested JSON string that getTemplateManifest parses afresh on each call; the timing checks read
 * it, and shouldShowImmediately combines them with displayBehavior and the current busy event.
 */
package com.bralevo.middle.features.toastermessage.json

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bralevo.unified.commons.busy.BusyManager

class DialogData(

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("closeButtonInput")
    var closeButtonInput: String? = null,

    @SerializedName("buttons")
    var buttons: List<Button>? = null,

    @SerializedName("timeToDisplay")
    var timeToDisplay: TimeToDisplay? = null,

    @SerializedName("_type")
    var type: String? = null,

    @SerializedName("dialogAsButtonInput")
    var dialogAsButtonInput: String? = null,

    @SerializedName("dialogAsButtonAction")
    var dialogAsButtonAction: DialogAsButtonAction? = null,

    @SerializedName("templateManifest")
    var templateManifestRaw: String? = null, // raw JSON, parsed on demand by getTemplateManifest

    @SerializedName("displayBehavior")
    var displayBehavior: String? = null,
    var isImmediate: Boolean = false
) {

    /**
     * With no manifest the phase is null, so only isImmediate can make this true.
     */
    fun getShowImmediately(): Boolean {
        val displayPhase = getTemplateManifest()?.clientBehavior?.displayPhase
        return displayPhase == DisplayPhase.NOW || displayPhase == DisplayPhase.DEFAULT || isImmediate
    }

    fun isDisplayBehaviorImmediate(): Boolean {
        return displayBehavior == "immediate"
    }

    fun getShowImmediatelyAfterAutoPlay(): Boolean {
        return getTemplateManifest()?.clientBehavior?.displayPhase == DisplayPhase.END_OF_AUTOPLAY
    }

    fun getShowImmediatelyAfterGameRound(): Boolean {
        return getTemplateManifest()?.clientBehavior?.displayPhase == DisplayPhase.END_OF_GAME_ROUND
    }

    /**
     * Starts false and turns true on any match: immediate phase or behavior; or, in background
     * with a non-game-round event, an end-of-round phase.
     */
    fun shouldShowImmediately(isInBackground: Boolean, event: BusyManager.BusyEvent?): Boolean {
        var show = false
        if (getShowImmediately() || isDisplayBehaviorImmediate()) show = true
        if (event != null && isInBackground && !event.isGameRound && getShowImmediatelyAfterGameRound()) {
            show = true
        }
        // The end-of-autoplay phase also needs the event to be neither a game round nor autoplay.
        if (event != null && isInBackground && !event.isGameRound && !event.isAutoplay && getShowImmediatelyAfterAutoPlay()) {
            show = true
        }
        return show
    }

    fun getTemplateManifest(): TemplateManifest? {
        var manifest: TemplateManifest? = null
        if (templateManifestRaw != null) {
            val gson = Gson()
            val json =
                gson.fromJson<JsonObject>(templateManifestRaw, object : TypeToken<JsonObject>() {}.type)
            // The raw string wraps the manifest under a templateManifest key; if that key is
            // missing, Gson returns a null manifest.
            manifest = gson.fromJson<TemplateManifest>(json["templateManifest"], object : TypeToken<TemplateManifest>() {}.type)
        }
        return manifest
    }

}
