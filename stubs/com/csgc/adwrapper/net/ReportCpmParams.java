/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Body type of api/report/ReportApi; nothing in this stand-in sends it.
 */
package com.csgc.adwrapper.net;

/** Body of an ad eCPM report. */
public final class ReportCpmParams {
    public String oaid;
    public String channel;
    public int adType;
    public int ecpm;
    public int total;

    public String sdkName;

    public ReportCpmParams() {
    }

    public ReportCpmParams(String oaid, String channel, int adType, int ecpm, int total, String sdkName) {
        this.oaid = oaid;
        this.channel = channel;
        this.adType = adType;
        this.ecpm = ecpm;
        this.total = total;
        this.sdkName = sdkName;
    }
}
