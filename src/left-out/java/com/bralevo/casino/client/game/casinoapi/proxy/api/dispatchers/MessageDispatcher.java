/*
 * Builds the outgoing JSON envelope for one correlated game request. Subclasses supply only a map
 * of the request's game fields, and dispatchMessage wraps it with the correlation id, a fixed type
 * name and the window id. One serializer is created per dispatcher and reused for every message it
 * sends.
 */
package com.bralevo.casino.client.game.casinoapi.proxy.api.dispatchers;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.bralevo.casino.client.game.casinoapi.proxy.api.json.serialize.JsonSerializer;
import com.bralevo.casino.common.types.game.common.mathless.requests.AbstractCorrelationRequest;

import java.util.Map;

public abstract class MessageDispatcher<R extends AbstractCorrelationRequest> implements IMessageDispatcher<R> {

    public JsonSerializer jsonSerializer;

    /**
     * Throws NullPointerException at construction when getRequestClass returns null, so such a
     * dispatcher never gets a serializer.
     */
    public MessageDispatcher() {
        if (getRequestClass() == null) {
            throw new NullPointerException("Can not create dispatchers for request class " + null);
        }
        jsonSerializer = new JsonSerializer(0);
    }

    @Override
    public final JSONObject dispatchMessage(R tR) {
        JSONObject requestObject = new JSONObject();
        requestObject.put("correlationId", new JSONString(String.valueOf(tR.getID())));
        JSONObject dataObject = new JSONObject();
        dataObject.put("_type", new JSONString("com.pt.casino.platform.game.GameRequest"));
        dataObject.put("windowId", new JSONString(tR.getWindowId()));
        // The map is serialized to text and then parsed back strictly, so gameData is a JSON tree
        // rather than an embedded string; serializer output that is not valid JSON makes
        // parseStrict throw.
        JSONValue jsonObject = JSONParser.parseStrict(jsonSerializer.serialize(mapRequestToJSONTree(tR)));
        dataObject.put("gameData", jsonObject);
        requestObject.put("data", dataObject);
        return requestObject;
    }

    public abstract Map<String, Object> mapRequestToJSONTree(R tR);
}
