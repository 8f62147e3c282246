/*
 * Notified with an id when ticking finishes, and also reports a started time.
 */
package com.bralevo.unified.bingo;

import org.jetbrains.annotations.NotNull;

public interface TimerFinishListener {
    void onFinishTicking(@NotNull String id);
    long getStartedTime();
}
