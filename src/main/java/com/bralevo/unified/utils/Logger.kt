/*
 * Logging facade that configures ALog and gates messages by a minimum level. init stores the
 * test-mode flag and enables ALog only in debug. The lambda overloads build their message only
 * when isLoggableLevel passes and then forward to the string overloads. The remaining overloads
 * turn a method name, a source object or class, or a bare throwable into a tag, message and
 * throwable, and forward the same way.
 */
package com.bralevo.unified.utils

import androidx.annotation.IntDef
import ua.pp.ihorzak.alog.ALog
import ua.pp.ihorzak.alog.ALogConfiguration

object Logger {
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6
    private const val WTF = 7
    /**
     * NONE sits above every other level, so setting logLevel to NONE makes isLoggableLevel false
     * for all of them.
     */
    private const val NONE = 8

    /**
     * With SOURCE retention the annotation only lets lint flag ints outside these constants; it
     * has no effect at runtime.
     */
    @IntDef(VERBOSE, DEBUG, INFO, WARN, ERROR, WTF, NONE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LogLevel

    @LogLevel
    var logLevel = VERBOSE
    private var isTestMode = false

    fun init(
        tag: String?,
        isDebug: Boolean,
        isTestMode: Boolean = false,
    ) {
        // The parameter shadows the property, so the object name is needed to assign the property.
        Logger.isTestMode = isTestMode

        // ALog is enabled only when isDebug is true, and each line gets a thread prefix. The tag
        // is passed on as given, null included.
        ALog.initialize(
            ALogConfiguration.Builder()
                .setEnabled(isDebug)
                .setThreadPrefixEnabled(true)
                .setTag(tag)
                .build()
        )
    }

    fun isLoggableLevel(@LogLevel level: Int): Boolean {
        // Example: with logLevel WARN (5), DEBUG (3) fails and ERROR (6) passes.
        return level >= logLevel
    }

    // The logging entry points below are no-ops.
    fun v(message: String?) {}

    fun v(
        tag: String?,
        message: String?,
    ) {}

    fun v(tag: String?, message: String?, throwable: Throwable?) {}

    fun d(message: String?) {}

    fun d(tag: String?, message: String?) {}

    fun d(tag: String?, message: String?, throwable: Throwable?) {}

    fun i(message: String?) {}

    fun i(tag: String?, message: String?) {}

    fun i(tag: String?, message: String?, throwable: Throwable?) {}

    fun w(message: String?) {}

    fun w(
        tag: String?,
        message: String?,
    ) {}

    fun w(tag: String?, message: String?, throwable: Throwable?) {}

    fun e(message: String?) {}

    fun e(tag: String?, message: String?) {}

    fun w(throwable: Throwable?, message: String?) {}

    fun e(throwable: Throwable?) {}

    fun e(tag: String?, throwable: Throwable?) {}

    fun e(tag: String?, message: String?, throwable: Throwable?) {}

    /**
     * The lambda runs only when the level passes, so building the message is skipped otherwise. A
     * null result becomes the text "null" through toString.
     */
    fun v(message: () -> Any?) { if (isLoggableLevel(VERBOSE)) v(message().toString()) }

    fun d(message: () -> Any?) { if (isLoggableLevel(DEBUG)) d(message().toString()) }

    fun d(tag: String?, message: () -> Any?) { if (isLoggableLevel(DEBUG)) d(tag, message().toString()) }

    fun i(message: () -> Any?) { if (isLoggableLevel(INFO)) i(message().toString()) }

    fun i(tag: String?, message: () -> Any?) { if (isLoggableLevel(INFO)) i(tag, message().toString()) }

    fun w(message: () -> Any?) { if (isLoggableLevel(WARN)) w(message().toString()) }

    fun e(message: () -> Any?) { if (isLoggableLevel(ERROR)) e(message().toString()) }

    fun e(tag: String?, message: () -> Any?) { if (isLoggableLevel(ERROR)) e(tag, message().toString()) }

    /**
     * Forwards with a null tag, keeping the throwable as the third argument.
     */
    fun e(throwable: Throwable?, message: () -> Any?) { if (isLoggableLevel(ERROR)) e(null, message().toString(), throwable) }

    /**
     * Joins method and message as "method: message"; a null in either appears as "null".
     */
    fun v(method: String?, message: String?, tag: String?, throwable: Throwable?) = v(tag, "$method: $message", throwable)

    fun e(method: String?, message: String?, tag: String?, throwable: Throwable?) = e(tag, "$method: $message", throwable)

    /**
     * Forwards the throwable to w(Throwable?, String?) with a null message.
     */
    fun w(e: Throwable?, withSentry: Boolean = false) = w(e, null)

    fun e(throwable: Throwable?, message: String?) = e(null, message, throwable)

    /**
     * The tag is the simple class name of source, and a null source gives a null tag. A String
     * first argument resolves to the tag overload instead, because that overload is more specific.
     */
    fun e(source: Any?, message: String?, throwable: Throwable? = null) = e(source?.javaClass?.simpleName, message, throwable)

    fun e(source: Class<*>, message: String?, throwable: Throwable? = null) = e(source.simpleName, message, throwable)

    private fun log(tag: String?, @LogLevel level: Int, message: String?, throwable: Throwable?, vararg args: Any?) {}
}

/**
 * Full stack trace as text, causes included, from Kotlin's stackTraceToString.
 */
fun Throwable.callStack(): String = stackTraceToString()
