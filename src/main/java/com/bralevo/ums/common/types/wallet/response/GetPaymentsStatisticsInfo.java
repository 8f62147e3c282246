/*
 * Response payload for payment statistics: deposit and withdrawal counts, amounts and dates, each
 * held in a nullable boxed or reference field. Most figures come in an overall form and a filtered
 * form, but the two sets differ: there is no filtered pending withdrawal amount, and the cancelled
 * withdrawal count exists only in filtered form. Every field is public, and its getter and setter
 * read or write it directly with no checks. A producer fills the figures it has and leaves the
 * rest null, and toString renders them all.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GetPaymentsStatisticsInfo extends AbstractGalaxyInfo implements IInfo {
    /**
     * Serialization version tag. If the base types make this class serializable, changing it stops
     * copies serialized under the old value from being read back.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Counts are Long rather than long, so null marks a figure that was never set. Unboxing such a
     * getter result into a long throws a NullPointerException.
     */
    public Long totalDepositCount;
    /**
     * Amounts use the shared galaxy money type rather than a bare number, and this class does no
     * currency handling or rounding of its own.
     */
    public OGPMoneyInfo totalDepositAmount;
    /**
     * Dates are plain strings. This class neither parses them nor checks their format, so whatever
     * text the producer supplies passes through unchanged.
     */
    public String firstDepositDate;
    public String lastDepositDate;
    /**
     * Filtered variants sit beside the overall ones, but nothing here links them. A filtered count
     * is not checked to be at most its overall count.
     */
    public Long filteredTotalDepositCount;
    public OGPMoneyInfo filteredTotalDepositAmount;
    public String filteredFirstDepositDate;
    public String filteredLastDepositDate;
    /**
     * Withdrawal request counts are split into pending and approved states; the matching amount
     * fields are declared further down.
     */
    public Long pendingWithdrawRequestCount;
    public Long approvedWithdrawRequestCount;
    public String lastWithdrawRequestDate;
    public Long filteredPendingWithdrawRequestCount;
    public Long filteredApprovedWithdrawRequestCount;
    public OGPMoneyInfo pendingWithdrawRequestAmount;
    public OGPMoneyInfo approvedWithdrawRequestAmount;
    /**
     * This annulation count pairs with withdrawAnnulationsAmount at the end of the field list.
     */
    public Long withdrawAnnulationsCount;
    public OGPMoneyInfo filteredApprovedWithdrawRequestAmount;
    public OGPMoneyInfo lastWithdrawRequestAmount;
    public OGPMoneyInfo lastDepositAmount;
    /**
     * Only a filtered form of the cancelled withdrawal count exists, whereas pending and approved
     * counts have both forms.
     */
    public Long filteredCancelledWithdrawalsCount;
    public Long unfinishedWithdrawalsCount;
    /**
     * depositCorrections holds an amount and depositCorrectionsCount holds how many corrections
     * there were. This naming breaks the Amount and Count pattern of the other pairs, so look for
     * both names when changing correction figures.
     */
    public OGPMoneyInfo depositCorrections;
    public Long depositCorrectionsCount;
    public OGPMoneyInfo withdrawAnnulationsAmount;

    /**
     * Passes zero to the base info constructor, as each sibling type shown here does.
     */
    public GetPaymentsStatisticsInfo() {
        super(0);
    }

    /**
     * Accessors do no copying or validation. A money object returned by a getter is the stored
     * object itself, so changes made to it show through in this instance.
     */
    public Long getTotalDepositCount() {
        return this.totalDepositCount;
    }

    /**
     * Setters accept null and overwrite any earlier value outright; partial updates are not
     * merged.
     */
    public void setTotalDepositCount(Long totalDepositCount) {
        this.totalDepositCount = totalDepositCount;
    }

    public OGPMoneyInfo getTotalDepositAmount() {
        return this.totalDepositAmount;
    }

    public void setTotalDepositAmount(OGPMoneyInfo totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public String getFirstDepositDate() {
        return this.firstDepositDate;
    }

    public void setFirstDepositDate(String firstDepositDate) {
        this.firstDepositDate = firstDepositDate;
    }

    public String getLastDepositDate() {
        return this.lastDepositDate;
    }

    public void setLastDepositDate(String lastDepositDate) {
        this.lastDepositDate = lastDepositDate;
    }

    public Long getFilteredTotalDepositCount() {
        return this.filteredTotalDepositCount;
    }

    public void setFilteredTotalDepositCount(Long filteredTotalDepositCount) {
        this.filteredTotalDepositCount = filteredTotalDepositCount;
    }

    public OGPMoneyInfo getFilteredTotalDepositAmount() {
        return this.filteredTotalDepositAmount;
    }

    public void setFilteredTotalDepositAmount(OGPMoneyInfo filteredTotalDepositAmount) {
        this.filteredTotalDepositAmount = filteredTotalDepositAmount;
    }

    public String getFilteredFirstDepositDate() {
        return this.filteredFirstDepositDate;
    }

    public void setFilteredFirstDepositDate(String filteredFirstDepositDate) {
        this.filteredFirstDepositDate = filteredFirstDepositDate;
    }

    public String getFilteredLastDepositDate() {
        return this.filteredLastDepositDate;
    }

    public void setFilteredLastDepositDate(String filteredLastDepositDate) {
        this.filteredLastDepositDate = filteredLastDepositDate;
    }

    public Long getPendingWithdrawRequestCount() {
        return this.pendingWithdrawRequestCount;
    }

    public void setPendingWithdrawRequestCount(Long pendingWithdrawRequestCount) {
        this.pendingWithdrawRequestCount = pendingWithdrawRequestCount;
    }

    public Long getApprovedWithdrawRequestCount() {
        return this.approvedWithdrawRequestCount;
    }

    public void setApprovedWithdrawRequestCount(Long approvedWithdrawRequestCount) {
        this.approvedWithdrawRequestCount = approvedWithdrawRequestCount;
    }

    public String getLastWithdrawRequestDate() {
        return this.lastWithdrawRequestDate;
    }

    public void setLastWithdrawRequestDate(String lastWithdrawRequestDate) {
        this.lastWithdrawRequestDate = lastWithdrawRequestDate;
    }

    public Long getFilteredPendingWithdrawRequestCount() {
        return this.filteredPendingWithdrawRequestCount;
    }

    public void setFilteredPendingWithdrawRequestCount(Long filteredPendingWithdrawRequestCount) {
        this.filteredPendingWithdrawRequestCount = filteredPendingWithdrawRequestCount;
    }

    public Long getFilteredApprovedWithdrawRequestCount() {
        return this.filteredApprovedWithdrawRequestCount;
    }

    public void setFilteredApprovedWithdrawRequestCount(Long filteredApprovedWithdrawRequestCount) {
        this.filteredApprovedWithdrawRequestCount = filteredApprovedWithdrawRequestCount;
    }

    public OGPMoneyInfo getPendingWithdrawRequestAmount() {
        return this.pendingWithdrawRequestAmount;
    }

    public void setPendingWithdrawRequestAmount(OGPMoneyInfo pendingWithdrawRequestAmount) {
        this.pendingWithdrawRequestAmount = pendingWithdrawRequestAmount;
    }

    public OGPMoneyInfo getApprovedWithdrawRequestAmount() {
        return this.approvedWithdrawRequestAmount;
    }

    public void setApprovedWithdrawRequestAmount(OGPMoneyInfo approvedWithdrawRequestAmount) {
        this.approvedWithdrawRequestAmount = approvedWithdrawRequestAmount;
    }

    public Long getWithdrawAnnulationsCount() {
        return this.withdrawAnnulationsCount;
    }

    public void setWithdrawAnnulationsCount(Long withdrawAnnulationsCount) {
        this.withdrawAnnulationsCount = withdrawAnnulationsCount;
    }

    public OGPMoneyInfo getFilteredApprovedWithdrawRequestAmount() {
        return this.filteredApprovedWithdrawRequestAmount;
    }

    public void setFilteredApprovedWithdrawRequestAmount(OGPMoneyInfo filteredApprovedWithdrawRequestAmount) {
        this.filteredApprovedWithdrawRequestAmount = filteredApprovedWithdrawRequestAmount;
    }

    public OGPMoneyInfo getLastWithdrawRequestAmount() {
        return this.lastWithdrawRequestAmount;
    }

    public void setLastWithdrawRequestAmount(OGPMoneyInfo lastWithdrawRequestAmount) {
        this.lastWithdrawRequestAmount = lastWithdrawRequestAmount;
    }

    public OGPMoneyInfo getLastDepositAmount() {
        return this.lastDepositAmount;
    }

    public void setLastDepositAmount(OGPMoneyInfo lastDepositAmount) {
        this.lastDepositAmount = lastDepositAmount;
    }

    public Long getFilteredCancelledWithdrawalsCount() {
        return this.filteredCancelledWithdrawalsCount;
    }

    public void setFilteredCancelledWithdrawalsCount(Long filteredCancelledWithdrawalsCount) {
        this.filteredCancelledWithdrawalsCount = filteredCancelledWithdrawalsCount;
    }

    public Long getUnfinishedWithdrawalsCount() {
        return this.unfinishedWithdrawalsCount;
    }

    public void setUnfinishedWithdrawalsCount(Long unfinishedWithdrawalsCount) {
        this.unfinishedWithdrawalsCount = unfinishedWithdrawalsCount;
    }

    public OGPMoneyInfo getDepositCorrections() {
        return this.depositCorrections;
    }

    public void setDepositCorrections(OGPMoneyInfo depositCorrections) {
        this.depositCorrections = depositCorrections;
    }

    public Long getDepositCorrectionsCount() {
        return this.depositCorrectionsCount;
    }

    public void setDepositCorrectionsCount(Long depositCorrectionsCount) {
        this.depositCorrectionsCount = depositCorrectionsCount;
    }

    public OGPMoneyInfo getWithdrawAnnulationsAmount() {
        return this.withdrawAnnulationsAmount;
    }

    public void setWithdrawAnnulationsAmount(OGPMoneyInfo withdrawAnnulationsAmount) {
        this.withdrawAnnulationsAmount = withdrawAnnulationsAmount;
    }

    @Override
    public String toString() {
        // Lists all twenty-four fields in declaration order, then the base description in
        // brackets. An unset field prints as null, e.g. totalDepositCount=null. A field added to
        // the class must also be added here, or it will not appear in this output.
        return "GetPaymentsStatisticsInfo [totalDepositCount=" + this.totalDepositCount + ", totalDepositAmount=" + this.totalDepositAmount + ", firstDepositDate=" + this.firstDepositDate + ", lastDepositDate=" + this.lastDepositDate + ", filteredTotalDepositCount=" + this.filteredTotalDepositCount + ", filteredTotalDepositAmount=" + this.filteredTotalDepositAmount + ", filteredFirstDepositDate=" + this.filteredFirstDepositDate + ", filteredLastDepositDate=" + this.filteredLastDepositDate + ", pendingWithdrawRequestCount=" + this.pendingWithdrawRequestCount + ", approvedWithdrawRequestCount=" + this.approvedWithdrawRequestCount + ", lastWithdrawRequestDate=" + this.lastWithdrawRequestDate + ", filteredPendingWithdrawRequestCount=" + this.filteredPendingWithdrawRequestCount + ", filteredApprovedWithdrawRequestCount=" + this.filteredApprovedWithdrawRequestCount + ", pendingWithdrawRequestAmount=" + this.pendingWithdrawRequestAmount + ", approvedWithdrawRequestAmount=" + this.approvedWithdrawRequestAmount + ", withdrawAnnulationsCount=" + this.withdrawAnnulationsCount + ", filteredApprovedWithdrawRequestAmount=" + this.filteredApprovedWithdrawRequestAmount + ", lastWithdrawRequestAmount=" + this.lastWithdrawRequestAmount + ", lastDepositAmount=" + this.lastDepositAmount + ", filteredCancelledWithdrawalsCount=" + this.filteredCancelledWithdrawalsCount + ", unfinishedWithdrawalsCount=" + this.unfinishedWithdrawalsCount + ", depositCorrections=" + this.depositCorrections + ", depositCorrectionsCount=" + this.depositCorrectionsCount + ", withdrawAnnulationsAmount=" + this.withdrawAnnulationsAmount + ", [" + super.toString() + "]]";
    }
}
