/*
 * Abstracts posting a request and decoding the reply into a response type the caller picks, using
 * the Kotlin suspend shape of a continuation plus an Object return. The nested placeholder
 * implementation posts nothing and fails on every call.
 */
package com.bralevo.middle.frontend;

import com.bralevo.middle.frontend.entity.BaseRequest;
import com.bralevo.middle.frontend.entity.FEResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FENetworkManager {
    @Nullable
    <R extends FEResponse> Object postRequest(@NotNull BaseRequest request, @NotNull Class<R> c, @NotNull Continuation<? super R> continuation);

    final class DummyFENetwork implements FENetworkManager {
        @Nullable
        @Override
        public <R extends FEResponse> Object postRequest(@NotNull BaseRequest request, @NotNull Class<R> c,@NotNull Continuation<? super R> continuation) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler. Callers
            // get a NoSuchMethodException even though postRequest declares no checked exception.
            throw sneakyThrow(new NoSuchMethodException());
        }

        // Throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
