/*
 * Maps each gateway message type to a numeric id, and the message classes read their static ID
 * from here. The ids are unique but not contiguous: 10, 15 to 19, 30 to 32, 201 to 202, 300, 400
 * to 407 and 34002.
 */
package com.bralevo.gateway.api.messages;

/**
 * Ids of the gateway message types.
 */
public enum MessagesEnum
{

   BadRequestErrorMessage(10)
   ,
   OAPIGW_BadResponseErrorMessage(34002)
   ,
   DisconnectDueToInactivity(15)
   ,
   ServerPong(16)
   ,
   ServerPing(17)
   ,
   ClientPong(18)
   ,
   ClientPing(19)
   ,
   PublishRequest(30)
   ,
   SubscribeRequest(31)
   ,
   EventNotification(32)
   ,
   OAPIGW_ConnectionClosedRequestMessage(201)
   , PoisonPill(202)
   ,
   NoMoreConnectionsNotification(300)
   ,
   GatewayVersionRequestMessage(400)
   ,
   GatewayVersionResponseMessage(401)
   ,
   GatewayNodeIPRequestMessage(402)
   ,
   GatewayNodeIPResponseMessage(403)
   ,
   GatewayCounterRequestMessage(404)
   ,
   GatewayCounterResponseMessage(405)
   ,
   GatewayServerTimeRequestMessage(406)
   ,
   GatewayServerTimeResponseMessage(407);

   public Integer id;

   MessagesEnum(Integer id)
   {
      this.id = id;
   }

   public Integer getId()
   {
      return id;
   }

}
