package com.bralevo.unified.splashscreen.compose.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton destination whose instances all compare equal and hash alike.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class SplashLoadingScreen extends SplashDestination {
    public static final int $stable = 0;
    @NotNull
    public static final SplashLoadingScreen INSTANCE = new SplashLoadingScreen();
    // Serializer is built on first use.
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SplashLoadingScreen::createSerializer);

    public SplashLoadingScreen() {
        super(0);
    }

    /**
     * The argument is ignored and gives the same state as the default constructor.
     */
    public SplashLoadingScreen(int unused) {
        super(0);
    }

    private static final KSerializer<Object> createSerializer() {
        // Literal serial name; update it if the class is renamed or moved, or the encoded route
        // changes.
        return new ObjectSerializer<>("com.bralevo.unified.splashscreen.compose.nav.SplashLoadingScreen", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<SplashLoadingScreen> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality is by type only, so extra instances from the public constructors still
            // match INSTANCE.
            return !(other instanceof SplashLoadingScreen) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Fixed hash consistent with equals.
        return -1598784942;
    }

    @Override
    @NotNull
    public String toString() {
        return "SplashLoadingScreen";
    }
}
