package com.evlezo.common.math;

/** The moon's phase; written minimal here, the astronomy work gives it its constants. */
public enum MoonPhase {
}
