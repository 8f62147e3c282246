package com.bralevo.ums.common.types.registration.requests;

import java.util.List;

/**
 * Fields of the ChangePlayerFavorites request.
 */
public interface IChangePlayerFavorites {

    List<String> getGameTypes();

    String getRequestType();

}
