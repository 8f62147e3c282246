// Stand-in for com.captainup.android.framework.ActionableUser (Captain Up loyalty SDK, served by no registry here): the logged-in player, with currencies and listeners.
package com.captainup.android.framework;

import com.captainup.android.core.model.User;
import com.captainup.android.framework.listeners.CurrencyCaptainUpUserListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActionableUser extends User {
    private final Map<String, Long> currencies = new HashMap<>();
    private final List<CurrencyCaptainUpUserListener> listeners = new CopyOnWriteArrayList<>();

    public ActionableUser(String name) {
        super(name);
    }

    public Map<String, Long> getCurrencies() {
        return currencies;
    }

    public void addListener(CurrencyCaptainUpUserListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CurrencyCaptainUpUserListener listener) {
        listeners.remove(listener);
    }
}
