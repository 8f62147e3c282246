/*
 * Base for info payloads that add a list of GalaxyActionDataWrapper actions to the parent's
 * correlation-id data; toString nests the parent's text inside its own.
 */
package com.bralevo.system.common.types.api;

import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper;

import java.util.List;

public abstract class AbstractGalaxyInfo extends AbstractCorrelationIdInfo {

	public static final long serialVersionUID = 1L;
	public List<GalaxyActionDataWrapper> actions;

	public AbstractGalaxyInfo() {
		super(0);
	}

	/**
	 * Takes the same path as the no-argument constructor, because the argument is never read.
	 */
	public AbstractGalaxyInfo(int ignored) {
		super(0);
	}

	public List<GalaxyActionDataWrapper> getActions() {
		return actions;
	}
	

	
	public void setActions(List<GalaxyActionDataWrapper> actions) {
		this.actions = actions;
	}



	@Override
	public String toString() {
		return "AbstractGalaxyInfo [actions=" + actions + ", [" + super.toString() + "]]";
	}


}
