// Stand-in for com.google.firebase.remoteconfig.ktx (firebase-config-ktx, served by no registry here):
// Firebase.remoteConfig on the ktx Firebase object.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
