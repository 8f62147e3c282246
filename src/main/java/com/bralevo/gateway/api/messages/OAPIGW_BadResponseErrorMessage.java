/*
 * Error reply whose payload is a SystemError handed to DataResponseMessage; the no-argument
 * constructor passes null data, and the id is 34002.
 */
package com.bralevo.gateway.api.messages;

import com.bralevo.core.common.types.api.SystemError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class OAPIGW_BadResponseErrorMessage extends DataResponseMessage<SystemError>
{
   public static final long serialVersionUID = 20130204L;

   public static final Integer ID = MessagesEnum.OAPIGW_BadResponseErrorMessage.getId();

   public OAPIGW_BadResponseErrorMessage()
   {
      super(ID, null);
   }

   public OAPIGW_BadResponseErrorMessage(SystemError errorData)
   {
      super(ID, errorData);
   }
}
