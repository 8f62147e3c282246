/*
 * Opens the membership card screen from any fragment activity, passing along optional extras.
 */
@file:JvmName("MembershipCardActivityKt")

package com.bralevo.unified.digital.membership.card

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

fun startMembershipCardActivity(activity: FragmentActivity, extras: Bundle? = null) {
    val intent = Intent(activity, MembershipCardActivity::class.java)
    // With null extras, the screen falls back to hiding user details.
    extras?.let { intent.putExtras(it) }
    activity.startActivity(intent)
}
