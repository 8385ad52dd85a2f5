package com.lanbera.guamovie.ui;

/** Sent on the event channel each time the hot splash screen has been shown. */
public final class SplashShownEvent {
}
