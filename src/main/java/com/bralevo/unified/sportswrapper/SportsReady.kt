/*
 * Holds the portal and sportsbook readiness flags as one value that compares by both fields.
 */
package com.bralevo.unified.sportswrapper

data class SportsReady(val portalReady: Boolean, val sportsbookReady: Boolean)
