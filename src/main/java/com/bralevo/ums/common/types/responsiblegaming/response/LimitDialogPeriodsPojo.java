package com.bralevo.ums.common.types.responsiblegaming.response;

import java.io.Serializable;

/**
 * Data item LimitDialogPeriodsPojo of the message payloads.
 */
public class LimitDialogPeriodsPojo implements Serializable {
}
