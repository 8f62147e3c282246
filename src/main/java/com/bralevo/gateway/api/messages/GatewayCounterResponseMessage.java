/*
 * Synchronous reply carrying one counter value as a string, which stays null when the no-argument
 * constructor is used; its id is 405.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.SynchronousResponseMessage;

public class GatewayCounterResponseMessage extends SynchronousResponseMessage
{
   public static final long serialVersionUID = -6542198726191937532L;

   public static Integer ID = MessagesEnum.GatewayCounterResponseMessage.getId();

   public String value;

   public String getValue()
   {
      return value;
   }

   public GatewayCounterResponseMessage()
   {
      super(ID, 0);
   }

   public GatewayCounterResponseMessage(String value)
   {
      super(ID, 0);
      this.value = value;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   @Override
   public String toString()
   {
      // The parent's text is nested in its own brackets inside the outer pair, so a value of 7
      // gives value=7[parent text]] after the label.
      return "GatewayVersionResponseMessage [value=" + value + "[" + super.toString() + "]" + "]";
   }
}
