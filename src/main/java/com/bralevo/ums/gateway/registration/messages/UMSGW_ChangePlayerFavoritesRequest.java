/*
 * Holds a favorites change request, made of a request type string and a list of game type names,
 * behind the IChangePlayerFavorites getters. The instance starts empty under this class's id and
 * is filled through the setters or the public fields.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IChangePlayerFavorites;

import java.util.List;

public class UMSGW_ChangePlayerFavoritesRequest extends AbstractCorrelationIdGalaxyRequest implements IChangePlayerFavorites {
	
	public static final long serialVersionUID = 1384102174651437613L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePlayerFavoritesRequest.getId();
	
	public String requestType;
	public List<String> gameTypes;
	
	public UMSGW_ChangePlayerFavoritesRequest() {
		super(ID, 0);
	}

	@Override
	public List<String> getGameTypes() {
		return gameTypes;
	}

	@Override
	public String getRequestType() {
		return requestType;
	}

	public void setGameTypes(List<String> gameTypes) {
		// Keeps the caller's list itself, not a copy. Later edits to that list, or to the list
		// returned by getGameTypes, therefore change this request.
		this.gameTypes = gameTypes;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	
	@Override
	public String toString() {
		// The printed label is ChangePlayerFavoritesRequest, without the class prefix. The list
		// prints through its own toString, or as null.
		StringBuilder builder = new StringBuilder();
		builder.append("ChangePlayerFavoritesRequest [requestType=");
		builder.append(requestType);
		builder.append(", gameTypes=");
		builder.append(gameTypes);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
