/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Body type of api/report/ReportApi; nothing in this stand-in sends it.
 */
package com.csgc.adwrapper.net;

/** Body of a user-behaviour report. */
public final class ReportBehaviorParams {
    public String oaid;
    public String channel;
    public String behavior;
    public long time;

    public ReportBehaviorParams() {
    }

    public ReportBehaviorParams(String oaid, String channel, String behavior, long time) {
        this.oaid = oaid;
        this.channel = channel;
        this.behavior = behavior;
        this.time = time;
    }
}
