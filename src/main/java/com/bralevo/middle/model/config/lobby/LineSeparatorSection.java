/*
 * Section subtype with no fields of its own, read through a Moshi-generated adapter.
 */
package com.bralevo.middle.model.config.lobby;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LineSeparatorSection extends Section {

    public LineSeparatorSection() {
        super();
    }
}
