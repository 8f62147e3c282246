package com.bralevo.ums.common.types.authentication.request;

import java.io.Serializable;

/**
 * Data item ProductFilterData of the message payloads.
 */
public class ProductFilterData implements Serializable {
}
