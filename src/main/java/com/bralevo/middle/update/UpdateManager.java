/*
 * Contract for application and asset update checks as Kotlin suspend functions, plus a Flow of
 * UpdateEvent from update(). Update types are int constants, declared twice: on the interface and
 * on Companion. Five exception classes name the possible check outcomes. checkAppWasUpdated yields
 * a Boolean, and the other checks yield Unit.
 */
package com.bralevo.middle.update;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpdateManager {

    /**
     * Values 1 to 4 are repeated in Companion. Both sets must stay equal, or Java and Kotlin
     * callers will compare against different numbers.
     */
    int UPDATE_TYPE_FORCE = 1;

    int UPDATE_TYPE_OPTIONAL = 2;

    int UPDATE_TYPE_GOOGLE_PLAY_FORCE = 3;

    int UPDATE_TYPE_GOOGLE_PLAY_OPTIONAL = 4;

    @NotNull
    Flow<UpdateEvent> update();

    boolean isUpdateActive();

    /**
     * SOURCE retention means the compiler discards this annotation. It only marks int values meant
     * to be one of the update type constants, and enforces nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateType {

    }

    @Nullable
    Object checkAppVersion(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object checkImagesCache(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object checkUpdates(@NotNull Continuation<? super Unit> continuation);

    /**
     * Each outcome exception has a no-arg constructor and one whose int is ignored. None sets a
     * message or cause.
     */
    final class NoUpdateAvailableException extends Exception {

        public NoUpdateAvailableException() {}

        public NoUpdateAvailableException(int i) {}
    }

    final class ForceUpdateAvailableException extends Exception {

        public ForceUpdateAvailableException() {}

        public ForceUpdateAvailableException(int i) {}
    }

    final class OptionalUpdateAvailableException extends Exception {

        public OptionalUpdateAvailableException() {}

        public OptionalUpdateAvailableException(int i) {}
    }

    final class GooglePlayForceUpdateAvailableException extends Exception {

        public GooglePlayForceUpdateAvailableException() {}

        public GooglePlayForceUpdateAvailableException(int i) {}
    }

    final class GooglePlayOptionalUpdateAvailableException extends Exception {

        public GooglePlayOptionalUpdateAvailableException() {}

        public GooglePlayOptionalUpdateAvailableException(int i) {}
    }

    @Nullable
    Object checkApplicationUpdate(@NotNull Continuation<? super Unit> continuation);

    /**
     * The only check that yields a value, a Boolean, to its continuation.
     */
    @Nullable
    Object checkAppWasUpdated(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Static alias to the Companion singleton, for callers that read the constants through
     * Companion.
     */
    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Mirror of the interface constants, plus a shared instance. Its constructors, including the
     * ignored int one, do no work.
     */
    final class Companion {

        @NotNull
        public static final Companion $$INSTANCE = new Companion();

        public static final int UPDATE_TYPE_FORCE = 1;

        public static final int UPDATE_TYPE_OPTIONAL = 2;

        public static final int UPDATE_TYPE_GOOGLE_PLAY_FORCE = 3;

        public static final int UPDATE_TYPE_GOOGLE_PLAY_OPTIONAL = 4;

        public Companion() {}

        public Companion(int i) {}
    }
}
