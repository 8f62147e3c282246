/*
 * Field-less inactivity disconnect message with id 15 from MessagesEnum; unlike the ping and pong
 * replies it extends plain ResponseMessage, and toString wraps the parent's text.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.ResponseMessage;

public class DisconnectDueToInActivityMessage extends ResponseMessage
{
   public static final long serialVersionUID = -2761475982780511341L;

   public static Integer ID = MessagesEnum.DisconnectDueToInactivity.getId();

   public DisconnectDueToInActivityMessage()
   {
      super(ID, 0);
   }

   @Override
   public String toString()
   {
      return "DisconnectDueToInActivityMessage [" + super.toString() + "]";
   }
}
