/*
 * Receives calls from page JavaScript and turns each one into an Event on a shared flow that
 * Kotlin code collects through flow. Both load callbacks emit LOADED, and the error and
 * should-login callbacks both emit ERROR. WebView calls these methods on its own background
 * thread, not the main thread.
 */
package com.bralevo.unified.messaging

import android.webkit.JavascriptInterface

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class WebViewCallback {

    companion object {
        private const val LOG_TAG = "ChatWebViewCallbacks"
    }

    /**
     * Has no replay, so a collector that subscribes late misses earlier events.
     */
    private val eventSubject = MutableSharedFlow<Event>()

    val flow: Flow<Event> get() = eventSubject

    @JavascriptInterface
    fun onChatLoadedCallback() {
        Logger.d(LOG_TAG, "inbox loaded")
        eventSubject.onNext(Event.LOADED)
    }

    @JavascriptInterface
    fun onCloseChat() {
        Logger.d(LOG_TAG, "chat closed")
        eventSubject.onNext(Event.CLOSED)
    }

    @JavascriptInterface
    fun onErrorCallback() {
        Logger.d(LOG_TAG, "chat error")
        eventSubject.onNext(Event.ERROR)
    }

    @JavascriptInterface
    fun onInboxLoadedCallback() {
        Logger.d(LOG_TAG, "inbox loaded")
        eventSubject.onNext(Event.LOADED)
    }

    @JavascriptInterface
    fun onShouldLoginCallback() {
        Logger.d(LOG_TAG, "chat shouldLoggedIn")
        eventSubject.onNext(Event.ERROR)
    }
}
