/*
 * Request to replace a player's FIDO authenticators with the given list. Unlike the other request
 * views here, it also declares a setter for that list, so every implementation must let the list
 * be changed after construction.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.FidoAuthenticatorData;

import java.util.List;

public interface ISetFidoAuthenticatorsRequest extends IGalaxyRequest{

    //	---------------------------------- Getters ----------------------------------
    /**
     * @return the fidoAuthenticators
     */
    List<FidoAuthenticatorData> getFidoAuthenticators();

    //	---------------------------------- Setters ----------------------------------
    /**
     * @param value the fidoAuthenticators to set
     */
    void setFidoAuthenticators(List<FidoAuthenticatorData> value);
}
