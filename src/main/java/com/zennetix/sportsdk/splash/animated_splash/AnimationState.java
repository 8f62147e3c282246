/*
 * Splash animation progress: either started or animation done.
 */
package com.zennetix.sportsdk.splash.animated_splash;

public enum AnimationState {
    STARTED,
    ANIMATION_DONE
}
