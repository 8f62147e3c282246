package com.bralevo.unified.notifications;

import org.jetbrains.annotations.NotNull;

/**
 * Blocks/releases bonus and RealityCheck server notifications.
 */
public final class ServerNotificationBlocker {
    @NotNull
    public static final ServerNotificationBlocker INSTANCE = new ServerNotificationBlocker();

    /**
     * Volatile so a block or release made on one thread is seen right away by threads checking
     * shouldSkipBonusAndRealityCheck. The flag is static, so every instance shares one state.
     */
    public static volatile boolean bonusMessagesAndRealityCheckBlocked = false;

    public ServerNotificationBlocker() {
    }

    public ServerNotificationBlocker(int i) {
    }

    /**
     * Blocks bonus and RealityCheck messages until released
     */
    public void blockBonusAndRealityCheckMessages() {
        // Blocking is not counted: one release undoes any number of blocks.
        bonusMessagesAndRealityCheckBlocked = true;
    }

    /**
     * Allows all messages further on, including RealityCheck and bonus ones
     */
    public void releaseBonusAndRealityCheckMessages() {
        bonusMessagesAndRealityCheckBlocked = false;
    }


    /**
     * Returns whether notification should be processed or silently ignored
     */
    public boolean shouldSkipBonusAndRealityCheck() {
        return bonusMessagesAndRealityCheckBlocked;
    }
}
