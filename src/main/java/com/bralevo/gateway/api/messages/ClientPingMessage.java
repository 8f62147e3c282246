/*
 * Client ping request carrying no fields of its own; its ID comes from MessagesEnum.ClientPing
 * (19) and toString wraps the parent's text.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;

public class ClientPingMessage extends SynchronousRequestMessage
{
   public static final long serialVersionUID = -2761475982780511341L;

   public static Integer ID = MessagesEnum.ClientPing.getId();

   public ClientPingMessage()
   {
      super(ID, 0);
   }

   @Override
   public String toString()
   {
      return "ClientPingMessage [" + super.toString() + "]";
   }
}
