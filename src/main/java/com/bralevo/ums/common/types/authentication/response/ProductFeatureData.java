package com.bralevo.ums.common.types.authentication.response;

import java.io.Serializable;

/**
 * Data item ProductFeatureData of the message payloads.
 */
public class ProductFeatureData implements Serializable {
}
