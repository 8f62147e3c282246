package com.bralevo.unified.webview.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the WebViewModel of a web screen from the screen's context.
 */
class WebViewModelFactory(private val context: Context?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == SportWebViewModel::class.java) SportWebViewModel(context!!) else WebViewModel(context!!)) as T
}
