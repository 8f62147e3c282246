package com.bralevo.casino.common.types.game.response;

import java.io.Serializable;

/**
 * Data item Card of the message payloads.
 */
public class Card implements Serializable {
}
