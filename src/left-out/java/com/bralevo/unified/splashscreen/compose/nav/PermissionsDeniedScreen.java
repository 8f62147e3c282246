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
 * Singleton destination; equals and hashCode treat every instance of the type as the same route.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class PermissionsDeniedScreen extends SplashDestination {
    public static final int $stable = 0;
    @NotNull
    public static final PermissionsDeniedScreen INSTANCE = new PermissionsDeniedScreen();
    // Serializer is built on first use.
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            PermissionsDeniedScreen::createSerializer);

    public PermissionsDeniedScreen() {
        super(0);
    }

    /**
     * The int parameter is discarded and produces the same state as the default constructor.
     */
    public PermissionsDeniedScreen(int unused) {
        super(0);
    }

    private static final KSerializer<Object> createSerializer() {
        // Serial name is a literal string; it must be edited by hand if the class is renamed or
        // moved.
        return new ObjectSerializer<>("com.bralevo.unified.splashscreen.compose.nav.PermissionsDeniedScreen", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<PermissionsDeniedScreen> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Any PermissionsDeniedScreen is equal, not only INSTANCE.
            return !(other instanceof PermissionsDeniedScreen) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with type-only equality.
        return 286658236;
    }

    @Override
    @NotNull
    public String toString() {
        return "PermissionsDeniedScreen";
    }
}
