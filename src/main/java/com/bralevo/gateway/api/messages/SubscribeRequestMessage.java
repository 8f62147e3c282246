/*
 * Field-less subscribe request with id 31 that keeps the inherited toString.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.RequestMessage;

public class SubscribeRequestMessage extends RequestMessage
{
   public static final long serialVersionUID = 7004370569930418611L;

   public static Integer ID = MessagesEnum.SubscribeRequest.getId();

   public SubscribeRequestMessage()
   {
      super(ID, 0);
   }
}
