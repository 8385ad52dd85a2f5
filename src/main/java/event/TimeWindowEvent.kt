package event

/**
 * Sent once by the adolescent-mode usage timer when today's usage reached 40 minutes or the time is
 * in the night window (22:00–06:00); [night] tells which.
 */
class TimeWindowEvent(@JvmField val night: Boolean)
