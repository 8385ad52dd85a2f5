/*
 * BaseActivity sets the flag when it takes the screen and clears it on close or failure.
 */
package ads;

/**
 * Ad state shared by one screen's holders: whether a full-screen ad (interstitial or reward video)
 * is showing, so a second one is not loaded over it.
 */
public final class SharedState {
    public boolean fullScreenShowing;
}
