package com.bralevo.ums.common.types.authentication.response;

import java.io.Serializable;

/**
 * Data item KYCProviderData of the message payloads.
 */
public class KYCProviderData implements Serializable {
}
