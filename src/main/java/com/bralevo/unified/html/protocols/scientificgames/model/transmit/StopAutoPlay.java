/*
 * Gson model of the outbound stop-autoplay message; it always serializes as {"id":"stopAutoplay"},
 * because the final field is fixed and @SerializedName sets the JSON key.
 */
package com.bralevo.unified.html.protocols.scientificgames.model.transmit;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class StopAutoPlay {
   public static final int $stable = 0;
   @SerializedName("id")
   @NotNull
   private final String type = "stopAutoplay";

   @NotNull
   public final String getType() {
      return this.type;
   }
}
