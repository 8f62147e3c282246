package com.bralevo.ums.common.types.registration.requests;

import java.io.Serializable;

/**
 * Data item PlayerTagData of the message payloads.
 */
public class PlayerTagData implements Serializable {
}
