package com.bralevo.ums.clientapi.inbox;

/**
 * Query options of the inbox message list requests.
 */
public class InboxQueryRequest {

    /**
     * Which messages a query selects.
     */
    public enum QueryType {
    }

    /**
     * Sort order of the listed messages.
     */
    public enum Order {
        DESC;

        public static Order fromValue(String value) {
            return valueOf(value);
        }
    }
}
