package com.bralevo.ums.common.types.wallet.pojo;

/**
 * Contract RegulatorData of the message payloads.
 */
public interface RegulatorData {
}
