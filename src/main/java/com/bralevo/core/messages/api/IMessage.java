package com.bralevo.core.messages.api;

import java.io.Serializable;

/**
 * A message of the gateway protocol: its type id and its unique message id.
 */
public interface IMessage extends Serializable {

	Integer getID();

	Integer getUmid();

}
