/*
 * Plain Gson-mapped payload with a default _type and a standby flag; unlike its neighbours it does
 * not extend UCIPMessage and has no execute.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName

class GameStandByCommand(
        @SerializedName("_type") val type: String = "ucip.gamestandby.w2gGameStandbyCommand",
        @SerializedName("standby") val standBy: Boolean
)
