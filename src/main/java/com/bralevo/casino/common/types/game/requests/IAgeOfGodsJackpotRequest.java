package com.bralevo.casino.common.types.game.requests;

/**
 * Fields of the AgeOfGodsJackpotRequest request.
 */
public interface IAgeOfGodsJackpotRequest {
}
