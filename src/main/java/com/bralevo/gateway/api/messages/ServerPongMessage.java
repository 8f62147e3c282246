/*
 * Field-less server pong with id 16; it extends RequestMessage, the reverse of ServerPingMessage,
 * and toString wraps the parent's text.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.RequestMessage;

public class ServerPongMessage extends RequestMessage
{
   public static final long serialVersionUID = -2761475982780511341L;

   public static Integer ID = MessagesEnum.ServerPong.getId();

   public ServerPongMessage()
   {
      super(ID, 0);
   }

   @Override
   public String toString()
   {
      return "ServerPongMessage [" + super.toString() + "]";
   }
}
