package com.bralevo.system.common.types.api.security.authentication;

import java.io.Serializable;

/**
 * Data item GetUrlsData of the message payloads.
 */
public class GetUrlsData implements Serializable {
}
