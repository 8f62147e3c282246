/*
 * Adds an action id and the submitted action, both strings, to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface ISubmitSimpleDialogRequest extends IGalaxyRequest
{
    String getActionId();

    String getActionSubmitted();

}
