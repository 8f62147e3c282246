package com.bralevo.unified.commons.dialogs;

/**
 * Told when the screen showing the messages pauses and resumes, so messages wait meanwhile.
 */
public interface MessageLifecycleListener {

    void onMessagePaused();

    void onMessageResumed();
}
