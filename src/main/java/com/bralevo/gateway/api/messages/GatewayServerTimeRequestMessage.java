/*
 * Synchronous request for the gateway's server time, carrying a date format and a time zone id,
 * both null until set; its id is 406, and the next enum entry, 407, is
 * GatewayServerTimeResponseMessage.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.messages.api.SynchronousRequestMessage;

public class GatewayServerTimeRequestMessage extends SynchronousRequestMessage
{
   public static final long serialVersionUID = 1L;

   public static Integer ID = MessagesEnum.GatewayServerTimeRequestMessage.getId();

   public String dateFormat;

   public String timezoneId;

   public GatewayServerTimeRequestMessage()
   {
      super(ID, 0);
   }

   public String getDateFormat()
   {
      return dateFormat;
   }

   public String getTimezoneId()
   {
      return timezoneId;
   }

   public void setDateFormat(String dateFormat)
   {
      this.dateFormat = dateFormat;
   }

   public void setTimezoneId(String timezoneId)
   {
      this.timezoneId = timezoneId;
   }

   @Override
   public String toString()
   {
      // The text is built step by step; null fields print as null, and the parent's text sits in
      // its own bracket pair before the closing one.
      StringBuilder builder;
      builder = new StringBuilder();
      builder.append("GatewayServerTimeRequestMessage [dateFormat=");
      builder.append(dateFormat);
      builder.append(", timezoneId=");
      builder.append(timezoneId);
      builder.append(", ");
      builder.append("[" + super.toString() + "]");
      builder.append("]");
      return builder.toString();
   }
}
