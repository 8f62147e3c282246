/*
 * Error type for balance breakdown replies; both constructors reach BaseError with only a module
 * id, which defaults to 0.
 */
package com.bralevo.casino.common.types.game.response;

public class BalanceBreakdownError extends AbstractCasinoGameError
{
    public BalanceBreakdownError()
    {
        super(0, 0);
    }

    public BalanceBreakdownError(int moduleId)
    {
        super(moduleId, 0);
    }
}
