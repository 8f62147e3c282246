package com.bralevo.ums.common.types.payments.pojo.galaxy;

import java.io.Serializable;

/**
 * Data item RedirectDataPojo of the message payloads.
 */
public class RedirectDataPojo implements Serializable {
}
