package com.bralevo.ums.common.types.authentication.request;

import java.util.List;

/**
 * Fields of the GetWaitingMessages request.
 */
public interface IGetWaitingMessages {

    List<String> getMessageTypes();

}
