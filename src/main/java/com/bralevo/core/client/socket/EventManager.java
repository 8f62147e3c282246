package com.bralevo.core.client.socket;

import com.bralevo.core.client.api.BaseEventManager;

/**
 * Event manager of the socket connectors.
 */
public class EventManager extends BaseEventManager {
}
