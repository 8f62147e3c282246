/*
 * Base for command handlers that subscribe to one or more event names.
 */
package com.bralevo.unified.commons.webkit

abstract class HtcmdCommandEventHandler(
    val events: List<String>
) : HtcmdCommandHandler {

    constructor(event: String) : this(listOf(event))

}
