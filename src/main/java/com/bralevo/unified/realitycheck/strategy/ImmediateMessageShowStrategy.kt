/*
 * Adds no members to MessageShowStrategy; it only gives subclasses a separate supertype with the
 * same constructor.
 */
package com.bralevo.unified.realitycheck.strategy

import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.dialogs.realitycheck.RealityCheckDialogs

abstract class ImmediateMessageShowStrategy(
    realityCheckDialogs: RealityCheckDialogs,
    activity: FragmentActivity,
) : MessageShowStrategy(realityCheckDialogs, activity)
