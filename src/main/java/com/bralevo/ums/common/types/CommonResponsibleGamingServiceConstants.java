/*
 * Holds two string keys, each value being the camel-case spelling of its constant name.
 */
package com.bralevo.ums.common.types;

public class CommonResponsibleGamingServiceConstants {
	public static final String SUBMIT_DIALOG_TYPE = "submitDialogType";
	public static final String IS_GET_PLAYER_DEPOSIT_LIMIT_GALAXY_NEW = "isGetPlayerDepositLimitGalaxyNew";
}
