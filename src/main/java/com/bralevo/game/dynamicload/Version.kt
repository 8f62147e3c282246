/*
 * Wraps an integer version number, stored per technology in ModuleResource.versions.
 */
package com.bralevo.game.dynamicload

data class Version(val version: Int)
