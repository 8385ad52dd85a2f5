/*
 * Immutable body of the device report: OaidCallback fills it from the OAID and from Build's brand,
 * model and release, and ReportService.reportOaid posts it.
 */
package com.lanbera.guamovie.bean;

/**
 * The device report sent after the OAID is known. imei carries the device id, which is the OAID
 * where the IMEI cannot be read.
 */
public final class OaidParams {
    public final String imei;

    public final String brand;

    public final String model;

    public final String systemVersion;

    public OaidParams(String imei, String brand, String model, String systemVersion) {
        this.imei = imei;
        this.brand = brand;
        this.model = model;
        this.systemVersion = systemVersion;
    }
}
