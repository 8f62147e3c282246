package com.bralevo.leaderboards.common.types.domain;

import java.io.Serializable;

/**
 * Data item CustomAttribute of the message payloads.
 */
public class CustomAttribute implements Serializable {
}
