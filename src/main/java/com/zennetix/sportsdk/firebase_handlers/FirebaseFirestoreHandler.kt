package com.zennetix.sportsdk.firebase_handlers

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseFirestoreHandler {

    /**
     * Writes a given value to a given Firebase Firestore [reference] and invokes [completion] on success.
     */
    fun <T : Any> writeToDocument(reference: FirebaseFirestoreReference, value: T, completion: () -> Unit) {
        // add() writes a new document with a generated ID, so each call creates a separate entry.
        FirebaseFirestore.getInstance().collection(reference.path).add(value)
            .addOnSuccessListener{ completion() }
            .addOnFailureListener { Log.e(TAG, "DataBaseError: $it") }
    }

    companion object {
        const val TAG = "FirebaseHandler"
    }
}
