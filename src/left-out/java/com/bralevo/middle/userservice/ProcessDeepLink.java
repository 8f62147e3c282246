/*
 * Stateless AfterLoginAction variant with one shared INSTANCE; whichever constructor runs, the
 * superclass receives 0 and the int argument is discarded.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class ProcessDeepLink extends AfterLoginAction {
    @NotNull
    public static final ProcessDeepLink INSTANCE = new ProcessDeepLink(0);

    public ProcessDeepLink() {
        super(0);
    }

    public ProcessDeepLink(int i) {
        super(0);
    }
}
