/*
 * Data bean that describes a bonus template by name and description and holds the games it applies
 * to in a nested GamingContext. toString puts the two strings in single quotes and uses
 * GamingContext.toString for the nested part.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IData;

public class BonusTemplateDetails implements IData {
	
	public String description;
	public GamingContext gamingContext;
	public String name;

	public String getDescription() {
		return description;
	}

	public GamingContext getGamingContext() {
		return gamingContext;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGamingContext(GamingContext gamingContext) {
		this.gamingContext = gamingContext;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// With name X and nothing else set, the result is BonusTemplateDetails{name='X',
		// description='null', gamingContext=null}.
		return "BonusTemplateDetails{" +
				"name='" + name + '\'' +
				", description='" + description + '\'' +
				", gamingContext=" + gamingContext +
				'}';
	}
}
