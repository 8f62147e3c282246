/*
 * Response describing a player's self-exclusion options. It holds whether exclusion is allowed,
 * lists of products, disableBets and periods, per-product ProductSettingData, deposit disabling, a
 * panic-button interval, a cross-product flag, allowed end types and a minimum end date. Every
 * field is a boxed value or a list that stays null until set, so consumers must treat null as
 * absent. It extends AbstractGalaxyInfo and passes 0 to its constructor.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class UMSGWGetPlayerSelfExclusionInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public Boolean allowed;
	public List<String> products;
    /**
     * The setters store each list by reference as supplied, make no copies and accept null.
     */
    public List<String> disableBets;
    public List<ProductSettingData> productSettings;
    public List<String> periods;
	public Boolean disableDeposits;
	/**
	 * An Integer with no unit or range stated here; null means not supplied.
	 */
	public Integer panicButtonInterval;
    public Boolean crossProduct;
    public List<String> endTypes;
    /**
     * The minimum end date is an unparsed string, and nothing here compares it with other dates.
     */
    public String minEndDate;

	public UMSGWGetPlayerSelfExclusionInfo() {
		super(0);
	}


	/**
	 * Static accessor that returns the serialization constant, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
	public Boolean getAllowed() {
		return allowed;
	}


	public Boolean getCrossProduct() {
		return crossProduct;
	}


	public List<String> getDisableBets() {
		return disableBets;
	}


	public Boolean getDisableDeposits() {
		return disableDeposits;
	}


	public List<String> getEndTypes() {
		return endTypes;
	}


	public String getMinEndDate() {
		return minEndDate;
	}


	public Integer getPanicButtonInterval() {
		return panicButtonInterval;
	}


	public List<String> getPeriods() {
		return periods;
	}


	public List<ProductSettingData> getProductSettings() {
		return productSettings;
	}


	public List<String> getProducts() {
		return products;
	}


	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}


	public void setCrossProduct(Boolean crossProduct) {
		this.crossProduct = crossProduct;
	}


	public void setDisableBets(List<String> disableBets) {
		this.disableBets = disableBets;
	}


	public void setDisableDeposits(Boolean disableDeposits) {
		this.disableDeposits = disableDeposits;
	}


	public void setEndTypes(List<String> endTypes) {
		this.endTypes = endTypes;
	}


	public void setMinEndDate(String minEndDate) {
		this.minEndDate = minEndDate;
	}


	public void setPanicButtonInterval(Integer panicButtonInterval) {
		this.panicButtonInterval = panicButtonInterval;
	}


	public void setPeriods(List<String> periods) {
		this.periods = periods;
	}


	public void setProductSettings(List<ProductSettingData> productSettings) {
		this.productSettings = productSettings;
	}


	public void setProducts(List<String> products) {
		this.products = products;
	}


	@Override
	public String toString() {
		// Prints endTypes before crossProduct, unlike the declaration order, then the superclass
		// string nested in brackets. List fields use List.toString, so an empty list prints "[]"
		// and a null one prints "null".
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGWGetPlayerSelfExclusionInfo [allowed=");
		builder.append(allowed);
		builder.append(", products=");
		builder.append(products);
		builder.append(", disableBets=");
		builder.append(disableBets);
		builder.append(", productSettings=");
		builder.append(productSettings);
		builder.append(", periods=");
		builder.append(periods);
		builder.append(", disableDeposits=");
		builder.append(disableDeposits);
		builder.append(", panicButtonInterval=");
		builder.append(panicButtonInterval);
		builder.append(", endTypes=");
		builder.append(endTypes);
		builder.append(", crossProduct=");
		builder.append(crossProduct);
		builder.append(", minEndDate=");
		builder.append(minEndDate);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
