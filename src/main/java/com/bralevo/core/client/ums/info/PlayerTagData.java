package com.bralevo.core.client.ums.info;

import java.io.Serializable;

/**
 * Data item PlayerTagData of the message payloads.
 */
public class PlayerTagData implements Serializable {
	public String name;
	public String type;
	public String value;
	public String expirationDate;
}
