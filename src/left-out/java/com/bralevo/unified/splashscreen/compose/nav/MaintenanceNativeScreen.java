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
 * Singleton navigation destination compared by type, so all instances represent one route.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class MaintenanceNativeScreen extends SplashDestination {
    public static final int $stable = 0;
    @NotNull
    public static final MaintenanceNativeScreen INSTANCE = new MaintenanceNativeScreen();
    // Serializer is built on first use.
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            MaintenanceNativeScreen::createSerializer);

    public MaintenanceNativeScreen() {
        super(0);
    }

    /**
     * The argument is ignored; the result matches the no-arg constructor.
     */
    public MaintenanceNativeScreen(int unused) {
        super(0);
    }

    private static final KSerializer<Object> createSerializer() {
        // The serial name is hard-coded; moving or renaming the class without editing it changes
        // the encoded form.
        return new ObjectSerializer<>("com.bralevo.unified.splashscreen.compose.nav.MaintenanceNativeScreen", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<MaintenanceNativeScreen> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Equal to any instance of this class, including ones made through the public
            // constructors.
            return !(other instanceof MaintenanceNativeScreen) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash keeps equal instances in the same bucket, as equals requires.
        return -1182386617;
    }

    @Override
    @NotNull
    public String toString() {
        return "MaintenanceNativeScreen";
    }
}
