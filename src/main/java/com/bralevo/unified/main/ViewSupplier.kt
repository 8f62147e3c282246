/*
 * Wraps a fixed View as a function; every call returns that same view.
 */
package com.bralevo.unified.main

import android.view.View

internal class ViewSupplier(private val view: View) : () -> View {
    override fun invoke(): View = view
}
