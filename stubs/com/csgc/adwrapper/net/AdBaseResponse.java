/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Body type of api/report/ReportApi; nothing in this stand-in sends it.
 */
package com.csgc.adwrapper.net;

/** Envelope of the wrapper server's answers. */
public final class AdBaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public AdBaseResponse() {
    }
}
