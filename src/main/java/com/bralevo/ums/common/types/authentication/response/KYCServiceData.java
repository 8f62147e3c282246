/*
 * Plain data holder that pairs a service name with a list of KYCProviderData entries; it has no
 * superclass and no serialVersionUID. Both fields start null. toString prints them as
 * "KYCServiceData [name=..., providers=...]" with no superclass text.
 */
package com.bralevo.ums.common.types.authentication.response;

import java.util.List;

public class KYCServiceData {
    public String name;
    public List<KYCProviderData> providers;
    public String getName() {
        return name;
    }
    public List<KYCProviderData> getProviders() {
        return providers;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setProviders(List<KYCProviderData> providers) {
        this.providers = providers;
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KYCServiceData [name=");
        builder.append(name);
        builder.append(", providers=");
        return builder.append(providers).append("]").toString();
    }
    
}
