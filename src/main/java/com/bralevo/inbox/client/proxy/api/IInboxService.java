/*
 * Client-side inbox service contract whose calls each name their request message class through
 * annotations.
 */
package com.bralevo.inbox.client.proxy.api;

import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.inbox.gateway.messages.INBOX_ReceiveNotification;
import com.bralevo.inbox.gateway.messages.INBOX_SubscribeRequest;
import com.bralevo.inbox.gateway.messages.INBOX_SubscribeResponse;
import com.bralevo.inbox.gateway.messages.INBOX_UnreadMessageCountRequest;
import com.bralevo.inbox.gateway.messages.INBOX_UnreadMessageCountResponse;

/**
 * Registers five inbox message classes, including the INBOX_ReceiveNotification type, which no
 * method below sends.
 */
@ResolverTypes(
        messages = {
                INBOX_SubscribeRequest.class,
				INBOX_SubscribeResponse.class,
                INBOX_UnreadMessageCountRequest.class,
				INBOX_UnreadMessageCountResponse.class,
                INBOX_ReceiveNotification.class
        }
)
public interface IInboxService extends IService {

    // Both calls take no arguments, so the request body type comes only from the annotation.
    @RequestPOJO(value = INBOX_SubscribeRequest.class)
    void subscribe();

    @RequestPOJO(value = INBOX_UnreadMessageCountRequest.class)
    void unreadMessageCount();
}
