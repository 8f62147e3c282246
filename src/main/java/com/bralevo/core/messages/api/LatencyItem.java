package com.bralevo.core.messages.api;

/**
 * Holds data related to latency
 *
 */
public class LatencyItem {

	public Integer requestId;
	public Long startTimestamp;
	public Long clientId;

	public LatencyItem() {
	}

	/**
	 * The int argument is ignored; the fields stay null until the setters are called.
	 */
	public LatencyItem(int i) {
	}

	/**
	 * @return the clientId
	 */
	public Long getClientId() {
		return clientId;
	}

	/**
	 * @return the requestId
	 */
	public Integer getRequestId() {
		return requestId;
	}

	/**
	 * @return the startTimestamp
	 */
	public Long getStartTimestamp() {
		return startTimestamp;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	/**
	 * @param requestId the requestId to set
	 */
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}

	/**
	 * @param startTimestamp the startTimestamp to set
	 */
	public void setStartTimestamp(Long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LatencyItem [startTimestamp=");
		builder.append(startTimestamp);
		builder.append(", requestId=");
		builder.append(requestId);
		builder.append(", clientId=");
		builder.append(clientId);
		builder.append("]");
		return builder.toString();
	}
	
}
