/*
 * Base for redirect responses. It is a correlation-id info holding header parameters as a map from
 * each header name to a list of values, so one header can carry several values.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractRedirectInfo extends AbstractCorrelationIdInfo implements IInfo {
    /**
     * Declared as HashMap rather than Map, so callers must supply that concrete class. The
     * constructor and setter store the given map itself.
     */
    public HashMap<String, List<String>> headerParameters;
    public HashMap<String, List<String>> getHeaderParameters() {
        return headerParameters;
    }
    public void setHeaderParameters(HashMap<String, List<String>> headerParameters) {
        this.headerParameters = headerParameters;
    }
    public AbstractRedirectInfo(HashMap<String, List<String>> headerParameters) {
        super(0);
        this.headerParameters = headerParameters;
    }
    public AbstractRedirectInfo(int unused) {
        super(0);
    }
    public AbstractRedirectInfo() {
        super(0);
    }
    @Override
    public String toString() {
        // Header parameters are not printed.
        return "AbstractRedirectInfo [" + super.toString() + "]";
	}
}
