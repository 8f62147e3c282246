/*
 * Success reply for a balance-history request. It holds a list of wallet transactions with a
 * paging response, starting and ending balances, a summary of totals, and maps and type entries
 * that go with the transactions. It is a mutable holder with public fields and plain accessors,
 * and nothing fills in defaults, so any part the producer leaves out stays null. toString lists
 * every field and then passes the inherited description to PairAppendHelper, like the other reply
 * types here.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.core.messages.api.PairAppendHelper;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.DynamicBalanceInfo;
import com.bralevo.ums.common.types.pager.PagerResponse;
import com.bralevo.ums.common.types.wallet.pojo.WalletTransactionInfo;
import com.bralevo.ums.common.types.wallet.pojo.WalletTransactionTypeData;

import java.util.List;
import java.util.Map;

public class GetBalanceHistoryInfo extends AbstractGalaxyInfo implements IInfo {
	public PagerResponse pagerResponse;
	public List<DynamicBalanceInfo> endingBalances;
	public List<DynamicBalanceInfo> startingBalances;
	public List<WalletTransactionInfo> walletTransactions;
	/**
	 * Maps string keys to string values, and the producer decides what they mean. The setter
	 * stores the caller's map itself, not a copy.
	 */
	public Map<String, String> defaultTypeNames;
	public Map<String, String> usedTagsDefaults;
	public Map<String, String> usedTemplates;
	/**
	 * A BalanceHistorySummaryData whose breakdown is replaced as a whole by its four-argument
	 * setter.
	 */
	public BalanceHistorySummaryData summary;
	public List<WalletTransactionTypeData> defaultTypes;

	public GetBalanceHistoryInfo() {
		super(0);
	}

	public Map<String, String> getDefaultTypeNames() {
		return defaultTypeNames;
	}

	public List<WalletTransactionTypeData> getDefaultTypes() {
		return defaultTypes;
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

	public BalanceHistorySummaryData getSummary() {
		return summary;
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

	public void setDefaultTypes(List<WalletTransactionTypeData> defaultTypes) {
		this.defaultTypes = defaultTypes;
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

	public void setSummary(BalanceHistorySummaryData summary) {
		this.summary = summary;
	}

	public void setUsedTagsDefaults(Map<String, String> usedTagsDefaults) {
		this.usedTagsDefaults = usedTagsDefaults;
	}

	public void setUsedTemplates(Map<String, String> usedTemplates) {
		this.usedTemplates = usedTemplates;
	}

	/**
	 * Stores the list reference itself, so later changes the caller makes to that list show
	 * through this reply.
	 */
	public void setWalletTransactions(List<WalletTransactionInfo> walletTransactions) {
		this.walletTransactions = walletTransactions;
	}

	@Override
	public String toString() {
		// Lists and maps are printed through their own toString, so a large transaction list gives
		// a long string.
		final StringBuilder builder = new StringBuilder("GetBalanceHistoryInfo [pagerResponse=")
				.append(pagerResponse).append(", endingBalances=").append(endingBalances)
				.append(", startingBalances=").append(startingBalances).append(", walletTransactions=")
				.append(walletTransactions).append(", defaultTypeNames=").append(defaultTypeNames)
				.append(", usedTagsDefaults=").append(usedTagsDefaults).append(", usedTemplates=")
				.append(usedTemplates).append(", summary=").append(summary).append(", defaultTypes=")
				.append(defaultTypes).append(", [");
		return PairAppendHelper.appendPairAndBuild(super.toString(), "]", builder, "]");
	}
}
