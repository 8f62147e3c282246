package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the GetActivatedGameFeatures request.
 */
public interface IGetActivatedGameFeatures {
}
