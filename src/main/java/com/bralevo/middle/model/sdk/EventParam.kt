/*
 * Sealed base type that ParamMap and ParamValue extend, letting parameters nest.
 */
package com.bralevo.middle.model.sdk

sealed class EventParam
