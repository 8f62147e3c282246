package com.bralevo.casino.common.types.game.common.requests;

import java.io.Serializable;

/**
 * Data item GetUrls2KeyValueData of the message payloads.
 */
public class GetUrls2KeyValueData implements Serializable {
}
