// Stand-in for com.captainup.android.framework.listeners.CurrencyCaptainUpUserListener (Captain Up loyalty SDK, served by no registry here): told when a player's currency changes.
package com.captainup.android.framework.listeners;

import com.captainup.android.core.model.Currency;
import com.captainup.android.core.model.User;

public interface CurrencyCaptainUpUserListener {
    void onCurrencyUpdates(User user, Currency currency, long amount);
}
