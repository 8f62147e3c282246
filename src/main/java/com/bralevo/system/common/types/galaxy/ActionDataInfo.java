package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IInfo;

import java.io.Serializable;

/**
 * Abstract base class for the data carried in action messages
 */
public abstract class ActionDataInfo implements IInfo, Serializable{

	/**
	 * Subclasses that declare no serialVersionUID of their own get a computed one, not this value.
	 */
	public static final long serialVersionUID = 6363974698742775471L;

	/**
	 * A public no-argument constructor is kept so every subclass can call super() when it is
	 * created reflectively or deserialized.
	 */
	public ActionDataInfo() {
	}

	@Override
	public String toString() {
		return "ActionDataInfo []";
	}

	/**
	 * @param i ignored
	 */
	public ActionDataInfo(int i) {
	}
}
