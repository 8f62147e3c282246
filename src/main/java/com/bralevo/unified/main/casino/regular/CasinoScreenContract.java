/*
 * Pairs view and presenter roles for the regular casino screen, adding no members beyond the base
 * casino contract.
 */
package com.bralevo.unified.main.casino.regular;

import com.bralevo.unified.main.casino.BaseCasinoScreenContract;

public interface CasinoScreenContract {
    interface View extends BaseCasinoScreenContract.View{
    }

    interface Presenter extends BaseCasinoScreenContract.Presenter{
    }
}
