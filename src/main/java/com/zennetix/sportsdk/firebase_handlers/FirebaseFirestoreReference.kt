/*
 * Models Firestore collection paths as a sealed hierarchy in which each case joins an environment
 * prefix to its own fixed segment.
 */
package com.zennetix.sportsdk.firebase_handlers

import com.google.errorprone.annotations.Keep

@Keep
sealed class FirebaseFirestoreReference(private val environmentPath: String) {

    abstract val referencePath: String
    abstract val path: String

    override fun toString(): String =
        "${this.javaClass.simpleName}: { referencePath: $referencePath; path: $path;}"

    class UserFeedback(private val environmentPath: String): FirebaseFirestoreReference(environmentPath) {

        override val referencePath: String
            get() = "feedback"
        override val path: String
            get() = environmentPath + referencePath

    }
}
