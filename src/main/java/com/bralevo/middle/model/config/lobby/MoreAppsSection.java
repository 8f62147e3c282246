/*
 * Empty Section subtype for which Moshi generates a JSON adapter.
 */
package com.bralevo.middle.model.config.lobby;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MoreAppsSection extends Section {
    public MoreAppsSection() {
        super();
    }
}
