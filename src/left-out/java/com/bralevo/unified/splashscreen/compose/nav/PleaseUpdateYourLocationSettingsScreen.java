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
 * Singleton destination; equality depends only on type, so all instances map to one route.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class PleaseUpdateYourLocationSettingsScreen extends SplashDestination {
    public static final int $stable = 0;
    @NotNull
    public static final PleaseUpdateYourLocationSettingsScreen INSTANCE = new PleaseUpdateYourLocationSettingsScreen();
    // Serializer is built on first use.
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            PleaseUpdateYourLocationSettingsScreen::createSerializer);

    public PleaseUpdateYourLocationSettingsScreen() {
        super(0);
    }

    /**
     * The argument is unused; the state is identical to the no-arg constructor.
     */
    public PleaseUpdateYourLocationSettingsScreen(int unused) {
        super(0);
    }

    private static final KSerializer<Object> createSerializer() {
        // The serial name is a literal matching the qualified class name; a rename or move must
        // update it or encoded routes change.
        return new ObjectSerializer<>("com.bralevo.unified.splashscreen.compose.nav.PleaseUpdateYourLocationSettingsScreen",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<PleaseUpdateYourLocationSettingsScreen> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class compares equal, including ones built through the public
            // constructors.
            return !(other instanceof PleaseUpdateYourLocationSettingsScreen) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Constant hash consistent with type-only equality.
        return 1504440569;
    }

    @Override
    @NotNull
    public String toString() {
        return "PleaseUpdateYourLocationSettingsScreen";
    }
}
