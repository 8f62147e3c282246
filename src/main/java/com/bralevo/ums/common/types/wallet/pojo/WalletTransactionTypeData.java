package com.bralevo.ums.common.types.wallet.pojo;

import java.io.Serializable;

/**
 * Data item WalletTransactionTypeData of the message payloads.
 */
public class WalletTransactionTypeData implements Serializable {
}
