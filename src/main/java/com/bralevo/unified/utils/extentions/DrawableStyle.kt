/*
 * Holds an optional image reference paired with an Android state set.
 */
package com.bralevo.unified.utils.extentions

class DrawableStyle(internal val image: String?, internal val state: IntArray)
