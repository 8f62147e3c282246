/*
 * Field-less request with id 201 from MessagesEnum; toString wraps the parent's text, and it is a
 * plain RequestMessage rather than a synchronous one.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.RequestMessage;

public class OAPIGW_ConnectionClosedRequestMessage extends RequestMessage
{
   public static final long serialVersionUID = -5118719976998549218L;

   public static Integer ID = MessagesEnum.OAPIGW_ConnectionClosedRequestMessage.getId();

   public OAPIGW_ConnectionClosedRequestMessage()
   {
      super(ID, 0);
   }

   @Override
   public String toString()
   {
      return "OAPIGW_ConnectionClosedRequestMessage [" + super.toString() + "]";
   }
}
