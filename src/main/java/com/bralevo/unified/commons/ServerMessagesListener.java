/*
 * Lets a listener gate server messages through four default-method predicates that, unless
 * overridden, show messages and waiting messages, allow the FSB2 dialog, and skip nothing. Each
 * static access helper and each DefaultImpls method returns the same constant as the matching
 * default without consulting the listener's override. Each of them first calls getClass(), so a
 * null listener throws NullPointerException.
 */
package com.bralevo.unified.commons;

import org.jetbrains.annotations.NotNull;

/**
 * A listener interface for handling server message events
 */
public interface ServerMessagesListener {

    default boolean canShowMessage() {
        return true;
    }

    default boolean canShowWaitingMessages() {
        return true;
    }

    default boolean allowShowFSB2Dialog() {
        return true;
    }

    default boolean shouldSkipMessage() {
        return false;
    }

    static boolean access$allowShowFSB2Dialog$jd(ServerMessagesListener listener) {
        listener.getClass();
        return true;
    }

    static boolean access$canShowMessage$jd(ServerMessagesListener listener) {
        listener.getClass();
        return true;
    }

    static boolean access$canShowWaitingMessages$jd(ServerMessagesListener listener) {
        listener.getClass();
        return true;
    }

    static boolean access$shouldSkipMessage$jd(ServerMessagesListener listener) {
        listener.getClass();
        return false;
    }

    /**
     * Deprecated static mirror of the four defaults that takes the listener as an explicit
     * argument.
     */
    final class DefaultImpls {
        @Deprecated
        public static boolean allowShowFSB2Dialog(@NotNull ServerMessagesListener listener) {
            listener.getClass();
            return true;
        }

        @Deprecated
        public static boolean canShowMessage(@NotNull ServerMessagesListener listener) {
            listener.getClass();
            return true;
        }

        @Deprecated
        public static boolean canShowWaitingMessages(@NotNull ServerMessagesListener listener) {
            listener.getClass();
            return true;
        }

        @Deprecated
        public static boolean shouldSkipMessage(@NotNull ServerMessagesListener listener) {
            listener.getClass();
            return false;
        }
    }

}
