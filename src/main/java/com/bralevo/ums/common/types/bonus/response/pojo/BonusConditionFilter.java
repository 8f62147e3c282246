package com.bralevo.ums.common.types.bonus.response.pojo;

import java.io.Serializable;

/**
 * Data item BonusConditionFilter of the message payloads.
 */
public class BonusConditionFilter implements Serializable {
}
