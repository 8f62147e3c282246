/*
 * Gathers one page of balance history: paging data from PagerResponse, lists of starting and
 * ending DynamicBalanceInfo balances, a list of wallet transactions and three string-to-string
 * maps. It implements IData rather than IInfo. Every field is public and its getter returns the
 * live reference, so changes a caller makes to a returned list or map alter this object too. No
 * field is initialised, so each stays null until set.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;
import java.util.Map;

public class GetBalanceHistoryInfo implements IData {
    /**
     * nextPageId, pageIds and totalCount come from this object; the response holds no paging state
     * of its own.
     */
    public PagerResponse pagerResponse;

    public List<DynamicBalanceInfo> endingBalances;

    public List<DynamicBalanceInfo> startingBalances;

    public List<WalletTransactionInfo> walletTransactions;

    public Map<String, String> defaultTypeNames;

    public Map<String, String> usedTagsDefaults;

    public Map<String, String> usedTemplates;

    public Map<String, String> getDefaultTypeNames() {
        return defaultTypeNames;
    }

    public List<DynamicBalanceInfo> getEndingBalances() {
        return endingBalances;
    }

    public PagerResponse getPagerResponse() {
        return pagerResponse;
    }

    public List<DynamicBalanceInfo> getStartingBalances() {
        return startingBalances;
    }

    public Map<String, String> getUsedTagsDefaults() {
        return usedTagsDefaults;
    }

    public Map<String, String> getUsedTemplates() {
        return usedTemplates;
    }

    public List<WalletTransactionInfo> getWalletTransactions() {
        return walletTransactions;
    }

    public void setDefaultTypeNames(Map<String, String> defaultTypeNames) {
        this.defaultTypeNames = defaultTypeNames;
    }

    public void setEndingBalances(List<DynamicBalanceInfo> endingBalances) {
        this.endingBalances = endingBalances;
    }

    public void setPagerResponse(PagerResponse pagerResponse) {
        this.pagerResponse = pagerResponse;
    }

    public void setStartingBalances(List<DynamicBalanceInfo> startingBalances) {
        this.startingBalances = startingBalances;
    }

    public void setUsedTagsDefaults(Map<String, String> usedTagsDefaults) {
        this.usedTagsDefaults = usedTagsDefaults;
    }

    public void setUsedTemplates(Map<String, String> usedTemplates) {
        this.usedTemplates = usedTemplates;
    }

    public void setWalletTransactions(List<WalletTransactionInfo> walletTransactions) {
        this.walletTransactions = walletTransactions;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // Nested values render through their own toString, so pagerResponse shows in its bracketed
        // PagerResponse form and each DynamicBalanceInfo in its [balance=..., balanceType=...]
        // form; a null field prints as null.
        return "GetBalanceHistoryInfo [pagerResponse=" + pagerResponse
                + ", endingBalances=" + endingBalances
                + ", startingBalances=" + startingBalances
                + ", walletTransactions=" + walletTransactions
                + ", defaultTypeNames=" + defaultTypeNames
                + ", usedTagsDefaults=" + usedTagsDefaults
                + ", usedTemplates=" + usedTemplates + "]";
    }
}
