/*
 * Field-less server ping with id 17; it extends ResponseMessage, while the client ping is a
 * synchronous request.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.ResponseMessage;

public class ServerPingMessage extends ResponseMessage
{
   public static final long serialVersionUID = -3974280810401579674L;

   public static Integer ID = MessagesEnum.ServerPing.getId();

   public ServerPingMessage()
   {
      super(ID, 0);
   }

   @Override
   public String toString()
   {
      return "ServerPingMessage [" + super.toString() + "]";
   }
}
