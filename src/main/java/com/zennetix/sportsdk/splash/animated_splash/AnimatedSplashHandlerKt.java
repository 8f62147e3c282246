/*
 * Empty final holder class; it declares no fields or methods.
 */
package com.zennetix.sportsdk.splash.animated_splash;

public final class AnimatedSplashHandlerKt {
}
