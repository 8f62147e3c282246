package com.bralevo.middle.model.config.lobby;

import com.squareup.moshi.JsonClass;

/**
 * Moshi generates the JSON adapter for this type, so it must stay a concrete class with a usable
 * constructor.
 */
@JsonClass(generateAdapter = true)
public final class MoreAppsSection extends Section {
    /**
     * The mask 127 tells the superclass defaults constructor to substitute defaults for the seven
     * leading parameters, so the nulls and falses passed here are placeholders.
     */
    public MoreAppsSection() {
        super(null, null, null, null, false, false, null, 127, null);
    }
}
