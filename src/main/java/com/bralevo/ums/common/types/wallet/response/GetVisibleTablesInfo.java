/*
 * Wraps the VisibleTables response as a single public list of VisibleTableItemData rows. The
 * getter and setter share the list reference rather than copying it.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

/**
 * Info structure specific to the command 'VisibleTables'.
 */
public class GetVisibleTablesInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	
	public List<VisibleTableItemData> visibleTables;

	public GetVisibleTablesInfo() {
		super(0);
	}
	
	public List<VisibleTableItemData> getVisibleTables() {
		return visibleTables;
	}

	public void setVisibleTables(List<VisibleTableItemData> visibleTables) {
		this.visibleTables = visibleTables;
	}

	/**
	 * The list's own toString prints each row through VisibleTableItemData.toString, and the
	 * inherited text follows in a nested bracket.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("GetVisibleTablesInfo [visibleTables=");
		builder.append(visibleTables);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
