package com.bralevo.unified.utils

import android.animation.Animator

/**
 * This class is be used if you want to implement only one method (NOT ALL)
 * of Animator.AnimatorListener interface on the class level.
 */
abstract class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
