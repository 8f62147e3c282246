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
 * Singleton navigation destination; equality is by type, so every instance stands for the same
 * route.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class BlockedCountryScreen extends SplashDestination {
    public static final int $stable = 0;
    @NotNull
    public static final BlockedCountryScreen INSTANCE = new BlockedCountryScreen();
    // Serializer is built on first use.
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            BlockedCountryScreen::createSerializer);

    public BlockedCountryScreen() {
        super(0);
    }

    /**
     * The int argument is ignored; this builds the same state as the no-arg constructor.
     */
    public BlockedCountryScreen(int unused) {
        super(0);
    }

    public static final KSerializer<Object> createSerializer() {
        // The name string is the serial name; renaming the class without updating it changes the
        // encoded route.
        return new ObjectSerializer<>("com.bralevo.unified.splashscreen.compose.nav.BlockedCountryScreen", INSTANCE,
                new Annotation[0]);
    }

    public final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<BlockedCountryScreen> serializer() {
        return get$cachedSerializer();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class is equal, not just INSTANCE, since the public
            // constructors can make more.
            return !(other instanceof BlockedCountryScreen) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals treating all instances of this type as one.
        return -1555072379;
    }

    @Override
    @NotNull
    public String toString() {
        // Matches the serial name's simple form; used in logs and debug output.
        return "BlockedCountryScreen";
    }
}
