/*
 * Describes one row of the VisibleTables response, as collected in
 * GetVisibleTablesInfo.visibleTables: a game type, a table alias, a table name and a table id, all
 * kept as strings. Fields are public and the accessors pass values through without validation, so
 * any value never set stays null.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IData;

/**
 * Record structure specific to the command 'VisibleTables'.
 */
public class VisibleTableItemData implements IData {

	public static final long serialVersionUID = 1L;
	
	public String gameType;
	public String tableAlias;
	public String tableName;
	public String tableId;

	public String getGameType() {
		return gameType;
	}

	public String getTableAlias() {
		return tableAlias;
	}

	public String getTableId() {
		return tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setTableAlias(String tableAlias) {
		this.tableAlias = tableAlias;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * Output order follows the field declarations, e.g. VisibleTableItemData [gameType=null,
	 * tableAlias=null, tableName=null, tableId=null].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VisibleTableItemData [gameType=");
		builder.append(gameType);
		builder.append(", tableAlias=");
		builder.append(tableAlias);
		builder.append(", tableName=");
		builder.append(tableName);
		builder.append(", tableId=");
		builder.append(tableId);
		builder.append("]");
		return builder.toString();
	}
}
