/*
 * Client pong reply that adds one mode string, null until set; its ID is MessagesEnum.ClientPong
 * (18).
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.core.messages.api.SynchronousResponseMessage;

public class ClientPongMessage extends SynchronousResponseMessage
{
   public static final long serialVersionUID = -3974280810401579674L;

   public static Integer ID = MessagesEnum.ClientPong.getId();

   public String mode = null;

   public ClientPongMessage()
   {
      super(ID, 0);
   }

   public String getMode()
   {
      return mode;
   }

   public void setMode(String mode)
   {
      this.mode = mode;
   }

   @Override
   public String toString()
   {
      // The label comes from passing the runtime class to TypesUtils.getClassName rather than from
      // a fixed literal, so a subclass is named by its own class.
      return TypesUtils.getClassName(getClass()) + " [mode=" + mode + ", " + super.toString() + "]";
   }
}
