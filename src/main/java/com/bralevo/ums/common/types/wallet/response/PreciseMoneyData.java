package com.bralevo.ums.common.types.wallet.response;

import java.io.Serializable;

/**
 * Data item PreciseMoneyData of the message payloads.
 */
public class PreciseMoneyData implements Serializable {
}
