/*
 * A plain mutable holder with public fields and no logic. cpm and total start at 0 and sdkName at
 * null until assigned.
 */
package state;

/**
 * The last shown ad of one holder: its eCPM, the running total and the network that served it, as
 * the eCPM report records them for the sync report.
 */
public final class AdState {
    public int cpm;

    public int total;

    public String sdkName;

    /** When the ad was shown, in milliseconds since the epoch; 0 before any show. */
    public long shownAt;
}
