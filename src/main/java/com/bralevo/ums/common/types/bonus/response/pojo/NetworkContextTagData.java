package com.bralevo.ums.common.types.bonus.response.pojo;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

/**
 * <p>Contains list of all context tag groups available for player.</p>
 * <ul>
 *  <li><p><b>networkCode</b> - Network code specifies the network of the player.</p></li>
 *  <li><p><b>networkName</b> - Specifies the network name of the player.</p></li>
 *  <li><p><b>contextTags</b> - <b>ContextTags</b> DataContainer</p></li>
 * </ul>
 */

public class NetworkContextTagData implements IData{

    /**
     * Public so that any code can read it; a change to the value marks serialized forms written
     * before it as incompatible.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Boxed, so the network code may be absent and must be checked before unboxing.
     */
    public Long networkCode;
    public String networkName;
    public List<ContextTagData> contextTags;
	
	
	public List<ContextTagData> getContextTags() {
		return contextTags;
	}
	public Long getNetworkCode() {
		return networkCode;
	}
	public String getNetworkName() {
		return networkName;
	}
	public void setContextTags(List<ContextTagData> contextTags) {
		this.contextTags = contextTags;
	}
	public void setNetworkCode(Long networkCode) {
		this.networkCode = networkCode;
	}
	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}
	

    /**
     * Null fields print as "null"; each context tag prints through its own toString.
     */
    @Override
    public String toString()
    {
        return "NetworkContextTagData [networkCode=" + networkCode + ", networkName=" + networkName + ", contextTags=" + contextTags + "]";
    }

}
