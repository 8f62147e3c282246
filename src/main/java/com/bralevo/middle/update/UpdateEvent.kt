/*
 * Value object for update progress. Its type selects empty, download begin, progress or end, and
 * intData carries the progress value or end error code, defaulting to -1. emptyEvent returns one
 * shared instance, while the other factories create a new one on each call.
 */
package com.bralevo.middle.update

open class UpdateEvent(@field:Type val type: Int = TYPE_EMPTY, val intData: Int = UNKNOWN_INT_DATA) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps an ErrorEvent unequal to the empty event, although
        // both hold type 0 and -1. Two ErrorEvents compare equal whatever throwables they carry.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as UpdateEvent?

        return type == that!!.type && intData == that.intData
    }

    override fun hashCode(): Int {
        var result = type
        // Example: a progress event with type 2 and intData 50 hashes to 31*2+50 = 112.
        result = 31 * result + intData
        return result
    }

    companion object {

        internal val EMPTY_EVENT = UpdateEvent()

        const val UNKNOWN_INT_DATA = -1

        private const val TYPE_EMPTY = 0
        private const val TYPE_DOWNLOAD_BEGIN = 1
        private const val TYPE_DOWNLOAD_PROGRESS = 2
        private const val TYPE_DOWNLOAD_END = 3

        fun emptyEvent(): UpdateEvent {
            return EMPTY_EVENT
        }

        fun downloadBeginEvent(): UpdateEvent {
            return UpdateEvent(TYPE_DOWNLOAD_BEGIN)
        }

        fun downloadProgressEvent(progress: Int): UpdateEvent {
            return UpdateEvent(TYPE_DOWNLOAD_PROGRESS, progress)
        }

        fun downloadEndEvent(errorCode: Int): UpdateEvent {
            return UpdateEvent(TYPE_DOWNLOAD_END, errorCode)
        }

        fun errorEvent(throwable: Throwable): UpdateEvent {
            return ErrorEvent(throwable)
        }
    }
}
