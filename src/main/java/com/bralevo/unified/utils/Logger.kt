package com.bralevo.unified.utils

import androidx.annotation.IntDef
import ua.pp.ihorzak.alog.ALog
import ua.pp.ihorzak.alog.ALogConfiguration

object Logger {
    /**
     * Values follow the android.util.Log priorities, so NONE sits above every real level.
     */
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6
    private const val WTF = 7
    private const val NONE = 8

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
        // Stored before ALog is configured; isDebug only toggles ALog output, not this flag.
        Logger.isTestMode = isTestMode

        ALog.initialize(
            ALogConfiguration.Builder()
                .setEnabled(isDebug)
                .setThreadPrefixEnabled(true)
                .setTag(tag)
                .build()
        )
    }

    fun isLoggableLevel(@LogLevel level: Int): Boolean {
        // Equal levels pass, e.g. WARN with logLevel WARN is loggable.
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

    fun d(tag: String?, message: String?, vararg args: Any?) = d(tag, "$message ${args.joinToString()}")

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

    fun e(tag: String?, method: String?, message: String?) = e(tag, "$method: $message")

    fun v(message: () -> Any?) = v(message().toString())

    fun d(message: () -> Any?) = d(message().toString())

    fun d(tag: String?, message: () -> Any?) = d(tag, message().toString())

    fun i(tag: String?, message: () -> Any?) = i(tag, message().toString())

    fun w(message: () -> Any?) = w(message().toString())

    fun e(message: () -> Any?) = e(message().toString())

    fun e(tag: String?, message: () -> Any?) = e(tag, message().toString())

    fun e(throwable: Throwable?, message: () -> Any?) = e(null, message().toString(), throwable)

    fun String.logE() = e(this)

    fun loge(message: String?) = e(message)

    fun loge(tag: String?, message: String?) = e(tag, message)

    fun loge(message: String?, throwable: Throwable?) = e(null, message, throwable)

    fun logi(tag: String?, message: String?) = i(tag, message)

    fun logi(message: String?, throwable: Throwable?) = i(null, message, throwable)

    fun error(tag: String?, message: String?) = e(tag, message)

    fun warning(tag: String?, message: String?) = w(tag, message)

    fun caught(tag: String?, throwable: Throwable?) = e(tag, throwable)

    fun debug(message: String?) = d(message)

    fun debug(tag: String?, message: String?) = d(tag, message)

    fun debug(message: () -> Any?) = d(message().toString())

    fun info(message: Any?) = i(message?.toString())

    fun info(tag: String?, message: String?) = i(tag, message)

    fun info(tag: String?, message: () -> Any?) = i(tag, message().toString())

    fun info(message: () -> Any?) = i(message().toString())

    fun warn(throwable: Throwable?) = w(throwable, null)

    fun warn(source: Class<*>, message: String?) = w(source.simpleName, message)

    fun action(action: String?, tagSuffix: String?, detail: String? = null) = i(tagSuffix, "$action $detail")

    fun logError(message: String?, throwable: Throwable? = null) = e(null, message, throwable)

    fun logError(tag: String?, message: String?, throwable: Throwable?) = e(tag, message, throwable)

    fun printStackTrace(throwable: Throwable?) = e(throwable)

    fun ignoreException(throwable: Throwable?) = d(null, null, throwable)

    object Auto {
        fun w(message: String?, throwable: Throwable?) = Logger.w(null, message, throwable)
    }

    private fun log(tag: String?, @LogLevel level: Int, message: String?, throwable: Throwable?, vararg args: Any?) {}
}
