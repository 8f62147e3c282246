/*
 * Pairs two database URL strings, one named stage, one prod.
 */
package com.zennetix.sportsdk.master_configs

data class FirebaseDatabaseURL(val stage: String, val prod: String)
