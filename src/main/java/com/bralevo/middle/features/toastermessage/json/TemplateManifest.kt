/*
 * Wrapper that DialogData parses to reach the client display behavior.
 */
package com.bralevo.middle.features.toastermessage.json

import com.google.gson.annotations.SerializedName

data class TemplateManifest(
    @field:SerializedName("clientBehavior") val clientBehavior: ClientBehavior,
)
