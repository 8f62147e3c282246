/*
 * Request type that adds a system string and a PIN string to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ILinkWalletRequest extends IGalaxyRequest
{
    String getSystem();

    String getPin();

}
