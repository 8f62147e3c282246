/*
 * Notification carrying a countDown value as a primitive long, so it is 0 when the no-argument
 * constructor is used; its id is 300, and toString appends the parent's text.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.ResponseMessage;

public class NoMoreConnectionsNotification extends ResponseMessage
{
   public static final long serialVersionUID = 6969208194157194200L;

   /**
    * Unlike most sibling messages, ID here is final, so it cannot be reassigned after the class
    * loads.
    */
   public static final Integer ID = MessagesEnum.NoMoreConnectionsNotification.getId();

   public long countDown;

   public long getCountDown()
   {
      return countDown;
   }

   public NoMoreConnectionsNotification()
   {
      super(ID, 0);
   }

   public NoMoreConnectionsNotification(long countDown)
   {
      super(ID, 0);
      this.countDown = countDown;
   }

   public void setCountDown(long countDown)
   {
      this.countDown = countDown;
   }

   @Override
   public String toString()
   {
      return "NoMoreConnectionsNotification [countDown=" + countDown + ", " + super.toString() + "]";
   }
}
