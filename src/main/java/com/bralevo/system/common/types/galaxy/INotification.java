package com.bralevo.system.common.types.galaxy;

/**
 * Contract of the message payload Notification.
 */
public interface INotification {
}
