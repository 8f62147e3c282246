package com.bralevo.casino.common.types.game.requests;

import java.util.List;

/**
 * Fields of the CommonRequest request.
 */
public interface ICommonRequest {

    Long getCommandId();

    List<String> getParams();

}
