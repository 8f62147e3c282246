package com.bralevo.core.client.ums.info;

import java.io.Serializable;

/**
 * Data item PlayerTagValuesData of the message payloads.
 */
public class PlayerTagValuesData implements Serializable {
	public String name;
}
