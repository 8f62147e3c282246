/*
 * Response listing the bank accounts found, each one as a BankAccountData.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.ArrayList;
import java.util.List;

public class GetBankAccountsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so the getter returns non-null unless setBankAccounts is given
	 * null.
	 */
	public List<BankAccountData> bankAccounts = new ArrayList<>();

	public GetBankAccountsInfo() {
		super(0);
	}

	public List<BankAccountData> getBankAccounts() {
		return bankAccounts;
	}

	public void setBankAccounts(List<BankAccountData> bankAccounts) {
		this.bankAccounts = bankAccounts;
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("GetBankAccountsInfo [bankAccounts=")
				.append(bankAccounts);
		// The superclass bracket follows the list directly. One account gives "GetBankAccountsInfo
		// [bankAccounts=[BankAccountData [...]][S]]".
		return sb.append("[" + super.toString() + "]").append("]").toString();
	}
}
