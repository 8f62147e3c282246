package com.bralevo.middle.bingolobby

import kotlin.jvm.JvmOverloads
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Entries are inline, so each Feature element sits directly under this root without a wrapping
 * list element. The constructor takes them because the list is read-only. With no entries,
 * featureList stays null.
 */
@Root(strict = false)
data class Features @JvmOverloads constructor(
        // Annotated on the parameter too, so the read-only list can be injected through the constructor
        @field:ElementList(entry = "Feature", inline = true, required = false)
        @param:ElementList(entry = "Feature", inline = true, required = false)
        val featureList: List<Feature>? = null
)
