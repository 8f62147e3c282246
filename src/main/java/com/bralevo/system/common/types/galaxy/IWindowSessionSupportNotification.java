package com.bralevo.system.common.types.galaxy;

/**
 * Contract of the message payload WindowSessionSupportNotification.
 */
public interface IWindowSessionSupportNotification {

    String getWindowSessionId();

}
