package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * The request message for computer statistics collecting 
 */
public class StatCollectRequest extends RequestMessage implements IStatCollectRequest {

	/**
	 * Fixed serialVersionUID: changing it or the field layout breaks deserialization of instances
	 * already serialized.
	 */
	public static final long serialVersionUID = -4259172789714701481L;
	public static final Integer ID = MessagesEnum.SystemStatCollectRequest.getId();

	/**
	 * All statistics fields are optional and default to null; none are checked or filled in here.
	 */
	public String none;
	public Integer cpuCount;
	public String cpuId;
	public String cpuInfo;
	public String cpuName;
	public Integer cpuSpeed;
	/**
	 * The disk and memory sizes are Integer, so any value above 2147483647 cannot be held and must
	 * be scaled before it is set.
	 */
	public Integer diskTotal;
	public Integer diskFree;
	public String flashVersion;
	public String browserId;
	public String browserName;
	public String browserVersion;
	public Integer memorySize;
	public String osVersion;
	public String screenResolution;
	public String casinoClientVersion;
	/**
	 * The login date is kept as a plain String and is never parsed or validated in this class.
	 */
	public String loginDate;
	public String dotNetVersion;
	public Integer screenMode;
	public String iEVersion;
	
	public StatCollectRequest() {
		super(ID, 0);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getNone()
	 */
	@Override
	public String getNone() {
		return none;
	}

	/**
	 * @param none the none to set
	 */
	public void setNone(String none) {
		this.none = none;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCpuCount()
	 */
	@Override
	public Integer getCpuCount() {
		return cpuCount;
	}

	/**
	 * @param cpuCount the cpuCount to set
	 */
	public void setCpuCount(Integer cpuCount) {
		this.cpuCount = cpuCount;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCpuId()
	 */
	@Override
	public String getCpuId() {
		return cpuId;
	}

	/**
	 * @param cpuId the cpuId to set
	 */
	public void setCpuId(String cpuId) {
		this.cpuId = cpuId;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCpuInfo()
	 */
	@Override
	public String getCpuInfo() {
		return cpuInfo;
	}

	/**
	 * @param cpuInfo the cpuInfo to set
	 */
	public void setCpuInfo(String cpuInfo) {
		this.cpuInfo = cpuInfo;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCpuName()
	 */
	@Override
	public String getCpuName() {
		return cpuName;
	}

	/**
	 * @param cpuName the cpuName to set
	 */
	public void setCpuName(String cpuName) {
		this.cpuName = cpuName;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCpuSpeed()
	 */
	@Override
	public Integer getCpuSpeed() {
		return cpuSpeed;
	}

	/**
	 * @param cpuSpeed the cpuSpeed to set
	 */
	public void setCpuSpeed(Integer cpuSpeed) {
		this.cpuSpeed = cpuSpeed;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getDiskTotal()
	 */
	@Override
	public Integer getDiskTotal() {
		return diskTotal;
	}

	/**
	 * @param diskTotal the diskTotal to set
	 */
	public void setDiskTotal(Integer diskTotal) {
		this.diskTotal = diskTotal;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getDiskFree()
	 */
	@Override
	public Integer getDiskFree() {
		return diskFree;
	}

	/**
	 * @param diskFree the diskFree to set
	 */
	public void setDiskFree(Integer diskFree) {
		this.diskFree = diskFree;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getFlashVersion()
	 */
	@Override
	public String getFlashVersion() {
		return flashVersion;
	}

	/**
	 * @param flashVersion the flashVersion to set
	 */
	public void setFlashVersion(String flashVersion) {
		this.flashVersion = flashVersion;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getBrowserId()
	 */
	@Override
	public String getBrowserId() {
		return browserId;
	}

	/**
	 * @param browserId the browserId to set
	 */
	public void setBrowserId(String browserId) {
		this.browserId = browserId;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getBrowserName()
	 */
	@Override
	public String getBrowserName() {
		return browserName;
	}

	/**
	 * @param browserName the browserName to set
	 */
	public void setBrowserName(String browserName) {
		this.browserName = browserName;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getBrowserVersion()
	 */
	@Override
	public String getBrowserVersion() {
		return browserVersion;
	}

	/**
	 * @param browserVersion the browserVersion to set
	 */
	public void setBrowserVersion(String browserVersion) {
		this.browserVersion = browserVersion;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getMemorySize()
	 */
	@Override
	public Integer getMemorySize() {
		return memorySize;
	}

	/**
	 * @param memorySize the memorySize to set
	 */
	public void setMemorySize(Integer memorySize) {
		this.memorySize = memorySize;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getOsVersion()
	 */
	@Override
	public String getOsVersion() {
		return osVersion;
	}

	/**
	 * @param osVersion the osVersion to set
	 */
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getScreenResolution()
	 */
	@Override
	public String getScreenResolution() {
		return screenResolution;
	}

	/**
	 * @param screenResolution the screenResolution to set
	 */
	public void setScreenResolution(String screenResolution) {
		this.screenResolution = screenResolution;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getCasinoClientVersion()
	 */
	@Override
	public String getCasinoClientVersion() {
		return casinoClientVersion;
	}

	/**
	 * @param casinoClientVersion the casinoClientVersion to set
	 */
	public void setCasinoClientVersion(String casinoClientVersion) {
		this.casinoClientVersion = casinoClientVersion;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getLoginDate()
	 */
	@Override
	public String getLoginDate() {
		return loginDate;
	}

	/**
	 * @param loginDate the loginDate to set
	 */
	public void setLoginDate(String loginDate) {
		this.loginDate = loginDate;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getDotNetVersion()
	 */
	@Override
	public String getDotNetVersion() {
		return dotNetVersion;
	}

	/**
	 * @param dotNetVersion the dotNetVersion to set
	 */
	public void setDotNetVersion(String dotNetVersion) {
		this.dotNetVersion = dotNetVersion;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getScreenMode()
	 */
	@Override
	public Integer getScreenMode() {
		return screenMode;
	}

	/**
	 * @param screenMode the screenMode to set
	 */
	public void setScreenMode(Integer screenMode) {
		this.screenMode = screenMode;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.system.common.types.api.security.authentication.requests.IStatCollectRequest#getIEVersion()
	 */
	@Override
	public String getIEVersion() {
		return iEVersion;
	}

	/**
	 * @param iEVersion the iEVersion to set
	 */
	public void setIEVersion(String iEVersion) {
		this.iEVersion = iEVersion;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields are written in declaration order with the superclass text nested last in its own
		// brackets. Keep this order when adding fields so that log output stays comparable.
		final StringBuilder builder = new StringBuilder();
		builder.append("StatCollectRequest [none=");
		builder.append(none);
		builder.append(", cpuCount=");
		builder.append(cpuCount);
		builder.append(", cpuId=");
		builder.append(cpuId);
		builder.append(", cpuInfo=");
		builder.append(cpuInfo);
		builder.append(", cpuName=");
		builder.append(cpuName);
		builder.append(", cpuSpeed=");
		builder.append(cpuSpeed);
		builder.append(", diskTotal=");
		builder.append(diskTotal);
		builder.append(", diskFree=");
		builder.append(diskFree);
		builder.append(", flashVersion=");
		builder.append(flashVersion);
		builder.append(", browserId=");
		builder.append(browserId);
		builder.append(", browserName=");
		builder.append(browserName);
		builder.append(", browserVersion=");
		builder.append(browserVersion);
		builder.append(", memorySize=");
		builder.append(memorySize);
		builder.append(", osVersion=");
		builder.append(osVersion);
		builder.append(", screenResolution=");
		builder.append(screenResolution);
		builder.append(", casinoClientVersion=");
		builder.append(casinoClientVersion);
		builder.append(", loginDate=");
		builder.append(loginDate);
		builder.append(", dotNetVersion=");
		builder.append(dotNetVersion);
		builder.append(", screenMode=");
		builder.append(screenMode);
		builder.append(", iEVersion=");
		builder.append(iEVersion);
		builder.append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
