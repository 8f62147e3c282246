/*
 * Carries a bad request error reply with a message text and an error id; the three constructors
 * set neither, the message only, or both, and toString prints both fields before the parent's
 * text.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.SynchronousResponseMessage;

public class BadRequestErrorMessage extends SynchronousResponseMessage
{
   public static final long serialVersionUID = -9014682114490474284L;

   /**
    * SYSTEM_ERROR is a ready-made message text for callers; this class never assigns it itself.
    */
   public static final String SYSTEM_ERROR = "Something went wrong. Try again later";

   /**
    * ID is read from MessagesEnum when the class loads, giving 10.
    */
   public static Integer ID = MessagesEnum.BadRequestErrorMessage.getId();

   public String message = null;

   public String errorId;

   public String getErrorId()
   {
      return errorId;
   }

   public BadRequestErrorMessage()
   {
      super(ID, 0);
   }

   public BadRequestErrorMessage(String message)
   {
      super(ID, 0);
      this.message = message;
   }

   public BadRequestErrorMessage(String message, String errorId)
   {
      super(ID, 0);
      this.message = message;
      this.errorId = errorId;
   }

   public String getMessage()
   {
      return message;
   }

   public void setErrorId(String errorId)
   {
      this.errorId = errorId;
   }

   public void setMessage(String message)
   {
      this.message = message;
   }

   @Override
   public String toString()
   {
      return "BadRequestErrorMessage [message=" + message + ", errorId=" + errorId + ", " + super.toString() + "]";
   }
}
