/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Body type of api/report/ReportApi; nothing in this stand-in sends it.
 */
package com.csgc.adwrapper.net;

/** Body of the wrapper's launch (init) report. */
public final class LaunchParams {
    public String appName;
    public String packageName;
    public String versionName;
    public String channel;
    public String oaid;

    public LaunchParams() {
    }

    public LaunchParams(String appName, String packageName, String versionName, String channel, String oaid) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.channel = channel;
        this.oaid = oaid;
    }
}
