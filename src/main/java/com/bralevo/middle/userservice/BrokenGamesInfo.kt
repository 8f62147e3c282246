/*
 * Sealed root type with no members, so its direct subclasses must share its package and module.
 */
package com.bralevo.middle.userservice

sealed class BrokenGamesInfo
