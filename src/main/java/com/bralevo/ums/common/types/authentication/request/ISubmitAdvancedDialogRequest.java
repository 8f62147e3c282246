package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.ums.common.types.authentication.ActionFailureData;
import java.util.List;

/**
 * Fields of the SubmitAdvancedDialogRequest request.
 */
public interface ISubmitAdvancedDialogRequest {

    String getActionId();

    String getButtonId();

    List<ActionFailureData> getFailedHTCMDs();

    Boolean getMessageDisplayed();

    String getWindowSessionId();

}
