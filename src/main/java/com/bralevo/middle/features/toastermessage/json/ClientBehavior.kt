/*
 * Client display rules from a template manifest: the phase deciding when a dialog appears, plus
 * optional autoplay, game-round and client-state strings.
 */
package com.bralevo.middle.features.toastermessage.json

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson can use the no-argument constructor, so an absent
 * displayPhase stays DEFAULT.
 */
data class ClientBehavior(

    @field:SerializedName("displayPhase") val displayPhase: DisplayPhase = DisplayPhase.DEFAULT,

    @field:SerializedName("beforeDisplayAutoplay") val beforeDisplayAutoplay: String? = null,

    @field:SerializedName("beforeDisplayGameround") val beforeDisplayGameround: String? = null,

    @field:SerializedName("afterDisplayAutoplay") val afterDisplayAutoplay: String? = null,

    @field:SerializedName("afterDisplayGameround") val afterDisplayGameround: String? = null,

    @field:SerializedName("afterActionClientState") val afterActionClientState: String? = null
)
