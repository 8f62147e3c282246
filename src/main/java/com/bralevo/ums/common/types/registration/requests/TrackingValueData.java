package com.bralevo.ums.common.types.registration.requests;

import java.io.Serializable;

/**
 * Data item TrackingValueData of the message payloads.
 */
public class TrackingValueData implements Serializable {
}
