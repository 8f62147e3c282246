/*
 * Synchronous reply giving server time in three forms: a formatted string, an offset in seconds
 * and a timestamp, each boxed so it stays null until its setter runs; its id is 407.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.SynchronousResponseMessage;

public class GatewayServerTimeResponseMessage extends SynchronousResponseMessage
{
   public static final long serialVersionUID = -6582198726191937532L;

   public static Integer ID = MessagesEnum.GatewayServerTimeResponseMessage.getId();

   public String formattedString;

   /**
    * Boxed offset; unboxing it while still null throws NullPointerException.
    */
   public Integer offsetInSeconds;

   /**
    * Boxed timestamp; reading it as a primitive long while null throws the same way.
    */
   public Long timestamp;

   public GatewayServerTimeResponseMessage()
   {
      super(ID, 0);
   }

   public String getFormattedString()
   {
      return formattedString;
   }

   public Integer getOffsetInSeconds()
   {
      return offsetInSeconds;
   }

   public Long getTimestamp()
   {
      return timestamp;
   }

   public void setFormattedString(String formattedString)
   {
      this.formattedString = formattedString;
   }

   public void setOffsetInSeconds(Integer offsetInSeconds)
   {
      this.offsetInSeconds = offsetInSeconds;
   }

   public void setTimestamp(Long timestamp)
   {
      this.timestamp = timestamp;
   }

   @Override
   public String toString()
   {
      // The layout matches the request's toString, so for example formattedString=x,
      // offsetInSeconds=3600, timestamp=null, then the bracketed parent text.
      StringBuilder builder;
      builder = new StringBuilder();
      builder.append("GatewayServerTimeResponseMessage [formattedString=");
      builder.append(formattedString);
      builder.append(", offsetInSeconds=");
      builder.append(offsetInSeconds);
      builder.append(", timestamp=");
      builder.append(timestamp);
      builder.append(", ");
      builder.append("[" + super.toString() + "]");
      builder.append("]");
      return builder.toString();
   }
}
