package com.bralevo.ums.clientapi.inbox;

/**
 * Query options of the inbox message count requests.
 */
public class InboxQueryCountRequest {

    /**
     * Which messages a count query selects.
     */
    public enum QueryType {
    }
}
