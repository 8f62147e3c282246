/*
 * Common base for the three bonus data types; the int constructor ignores its argument.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.core.common.types.api.IData;

public class BonusData implements IData
{

	private static final long serialVersionUID = -5813157858773673642L;

	public BonusData()
	{
	}

	public BonusData(int unused)
	{
	}

}
