package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GetGoldenChipConfigurationRequest request.
 */
public interface IGetGoldenChipConfigurationRequest {

    String getBonusId();

}
