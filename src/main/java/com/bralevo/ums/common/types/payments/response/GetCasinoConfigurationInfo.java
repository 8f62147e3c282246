/*
 * Response that holds one CasinoConfiguration next to the correlation data kept by
 * AbstractCorrelationIdInfo. Both constructors pass 0 to the superclass. The no-argument form
 * leaves the configuration null until the setter or the public field is written.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;
import com.bralevo.ums.common.types.payments.pojo.confconf.CasinoConfiguration;

public class GetCasinoConfigurationInfo extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

	public CasinoConfiguration casinoConfiguration;

	public CasinoConfiguration getCasinoConfiguration() {
		return casinoConfiguration;
	}

	public void setCasinoConfiguration(CasinoConfiguration casinoConfiguration) {
		this.casinoConfiguration = casinoConfiguration;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetCasinoConfigurationInfo [");
		builder.append("casinoConfiguration=");
		builder.append(casinoConfiguration);
		// Output has the form GetCasinoConfigurationInfo [casinoConfiguration=..., [superclass
		// text]], and a null configuration prints as null.
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

	public GetCasinoConfigurationInfo() {
		super(0);
	}

	/**
	 * Stores the reference as given, so later changes to that configuration object show through
	 * this response.
	 */
	public GetCasinoConfigurationInfo(CasinoConfiguration casinoConfiguration) {
		super(0);
		this.casinoConfiguration = casinoConfiguration;
	}

}
