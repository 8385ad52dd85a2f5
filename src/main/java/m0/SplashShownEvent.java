package m0;

/** Sent on the event channel each time the hot splash screen has been shown. */
public final class SplashShownEvent {
}
