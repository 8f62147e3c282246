/*
 * Final class that declares no fields, methods or constructors.
 */
package com.bralevo.unified.commons.webkit;

public final class HtcmdCommandHandlerKt {
}
