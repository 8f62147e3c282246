/*
 * Request type that adds a window session id, an action id, a list of ActionFailureData details
 * and a boxed Boolean message-displayed flag to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.responsiblegaming.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.ActionFailureData;

import java.util.List;

public interface INotifyActionStatusRequest extends IGalaxyRequest
{
    String getWindowSessionId();
    
    String getActionId();
    
    List<ActionFailureData> getFailureDetails();
    
    Boolean getMessageDisplayed();
}
