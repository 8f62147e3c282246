/*
 * Response carrying a tax report PDF as a single String field, on top of the common
 * AbstractGalaxyInfo data.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetTaxReportPDFInfo extends AbstractGalaxyInfo implements IInfo {

    public static final long serialVersionUID = 1L;


    /**
     * Stays null until setReport is called, and toString prints the whole value, so a large report
     * makes log lines equally large.
     */
    public String report;

    public GetTaxReportPDFInfo() {
        super(0);
    }

    /**
     * @return the report
     */
    public String getReport() {
        return report;
    }

    /**
     * @param report
     *            the report to set
     */
    public void setReport(String report) {
        this.report = report;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("GetTaxReportPDFInfo [");
        // With report abc the output begins GetTaxReportPDFInfo [report=abc, [ followed by the
        // superclass text and two closing brackets.
        sb.append("report=").append(report).append(", [");
        sb.append(super.toString());
        sb.append("]");
        sb.append("]");

        return sb.toString();
    }
}
