package com.bralevo.ums.common.types.registration.requests;

import java.io.Serializable;

/**
 * Data item PlayerTagEntryData of the message payloads.
 */
public class PlayerTagEntryData implements Serializable {
}
