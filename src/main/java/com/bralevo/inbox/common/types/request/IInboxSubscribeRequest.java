/*
 * Empty marker interface that declares no methods and carries no data.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxSubscribeRequest {}
