package com.bralevo.ums.common.types.authentication;

import java.io.Serializable;

/**
 * Data item LoginDeviceData of the message payloads.
 */
public class LoginDeviceData implements Serializable {
}
