/*
 * Bundle activator for the inbox gateway messages. When the OSGi framework starts the bundle,
 * start keeps its BundleContext in a static field. It then registers the numeric ID of each listed
 * request and response class with the resolver from TypeResolver.getInstance(), so a message ID
 * can be looked up to its Java class. stop clears the stored context but leaves the registrations
 * in place.
 */
package com.bralevo.inbox.gateway.messages.activators;

import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.gateway.api.messages.resolver.TypeResolver;
import com.bralevo.inbox.gateway.messages.INBOX_DeleteMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_DeleteMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_DetailsMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_DetailsMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_HealthCheckRequest;
import com.bralevo.inbox.gateway.messages.INBOX_HealthCheckResponse;
import com.bralevo.inbox.gateway.messages.INBOX_OpenMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_OpenMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_QueryCountMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_QueryMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_QueryMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_ReplyMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_ReplyMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_SendMessageRequest;
import com.bralevo.inbox.gateway.messages.INBOX_SendMessageResponse;
import com.bralevo.inbox.gateway.messages.INBOX_SubscribeRequest;
import com.bralevo.inbox.gateway.messages.INBOX_UnreadMessageCountRequest;
import com.bralevo.inbox.gateway.messages.INBOX_UnreadMessageCountResponse;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    /**
     * Holds the context between start and stop; it is null before the bundle starts and after it
     * stops.
     */
    public static BundleContext context;
    
    /**
     * Returns whatever start last stored, so callers get null if the bundle has not started or has
     * been stopped.
     */
    public static BundleContext getContext() {
        return context;
    }
    
    @Override
    public void start(BundleContext context) throws Exception {
        // Stored before any registration, so if an addType call below throws, getContext still
        // returns this context even though start failed.
        Activator.context = context;
        // The resolver comes from getInstance, so registrations made on it here are seen by other
        // code that obtains the resolver the same way.
        ITypeResolver typeResolver = TypeResolver.getInstance();
        
        // Each key is read from the class's own static ID field, which comes from
        // MessagesEnumInbox, keeping key and class paired. A message class added to the package
        // needs its own addType line here before it can be resolved by ID.
        typeResolver.addType(INBOX_OpenMessageRequest.ID, INBOX_OpenMessageRequest.class);
        typeResolver.addType(INBOX_OpenMessageResponse.ID, INBOX_OpenMessageResponse.class);
        typeResolver.addType(INBOX_SubscribeRequest.ID, INBOX_SubscribeRequest.class);
        typeResolver.addType(INBOX_DeleteMessageRequest.ID, INBOX_DeleteMessageRequest.class);
        typeResolver.addType(INBOX_DeleteMessageResponse.ID, INBOX_DeleteMessageResponse.class);
        typeResolver.addType(INBOX_DetailsMessageRequest.ID, INBOX_DetailsMessageRequest.class);
        typeResolver.addType(INBOX_DetailsMessageResponse.ID, INBOX_DetailsMessageResponse.class);
        typeResolver.addType(INBOX_QueryCountMessageRequest.ID, INBOX_QueryCountMessageRequest.class);
        typeResolver.addType(INBOX_QueryCountMessageResponse.ID, INBOX_QueryCountMessageResponse.class);
        typeResolver.addType(INBOX_QueryMessageRequest.ID, INBOX_QueryMessageRequest.class);
        typeResolver.addType(INBOX_QueryMessageResponse.ID, INBOX_QueryMessageResponse.class);
        typeResolver.addType(INBOX_ReplyMessageRequest.ID, INBOX_ReplyMessageRequest.class);
        typeResolver.addType(INBOX_ReplyMessageResponse.ID, INBOX_ReplyMessageResponse.class);
        typeResolver.addType(INBOX_SendMessageRequest.ID, INBOX_SendMessageRequest.class);
        typeResolver.addType(INBOX_SendMessageResponse.ID, INBOX_SendMessageResponse.class);
        typeResolver.addType(INBOX_UnreadMessageCountRequest.ID, INBOX_UnreadMessageCountRequest.class);
        typeResolver.addType(INBOX_UnreadMessageCountResponse.ID, INBOX_UnreadMessageCountResponse.class);
        typeResolver.addType(INBOX_HealthCheckRequest.ID, INBOX_HealthCheckRequest.class);
        typeResolver.addType(INBOX_HealthCheckResponse.ID, INBOX_HealthCheckResponse.class);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Only the stored context is reset; the type registrations made in start are not removed
        // here.
        Activator.context = null;
    }

}
