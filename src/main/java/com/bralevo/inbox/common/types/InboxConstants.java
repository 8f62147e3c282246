package com.bralevo.inbox.common.types;

public interface InboxConstants {
    /** attribute for storing status of inbox (subscribed/unsubscribed) */
    String INBOX_SUBSCRIBED_ATTRIBUTE = "inboxSubscribed";
}
