package com.bralevo.ums.clientapi.inbox;

/**
 * Classification of the messages a player sends through the inbox.
 */
public class InboxSendRequest {

    /**
     * Category of a sent message.
     */
    public enum Category {
    }

    /**
     * Subcategory of a sent message.
     */
    public enum Subcategory {
    }
}
