package com.bralevo.ums.common.types.bonus.request;

import java.io.Serializable;

/**
 * Data item BonusIdentityByCodeData of the message payloads.
 */
public class BonusIdentityByCodeData implements Serializable {
}
