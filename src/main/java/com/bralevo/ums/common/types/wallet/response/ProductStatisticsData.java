/*
 * Pairs a product with an amount, both plain strings with no parsing or validation, and prints
 * them as ProductStatisticsData [product=..., amount=...].
 */
package com.bralevo.ums.common.types.wallet.response;

public class ProductStatisticsData {

	public String product;
	public String amount;
	
	//getters & setters
	public String getAmount() {
		return amount;
	}
	public String getProduct() {
		return product;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setProduct(String product) {
		this.product = product;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("ProductStatisticsData [");
		builder.append("product=");
		builder.append(product);
		builder.append(", amount=");
		builder.append(amount);
		builder.append("]");
		return builder.toString();
	}
}
