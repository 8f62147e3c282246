/*
 * Empty marker interface, because the unread count needs only the calling user.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxUnreadMessageCountRequest {}
