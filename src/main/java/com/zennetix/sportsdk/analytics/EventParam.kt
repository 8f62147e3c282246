/*
 * Closed base for event parameter values: either a ParamValue leaf or a nested ParamMap.
 */
package com.zennetix.sportsdk.analytics

sealed class EventParam {}
