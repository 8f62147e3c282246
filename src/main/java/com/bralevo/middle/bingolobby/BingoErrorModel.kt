/*
 * Holds the code and errorId attributes of an error element; Simple XML requires both by default.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class BingoErrorModel(

    @field:Attribute(name = "code")
    var code: String? = null,

    @field:Attribute(name="errorId")
    var errorId : String? = null
)
