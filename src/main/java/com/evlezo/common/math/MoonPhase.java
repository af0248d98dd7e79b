package com.evlezo.common.math;

/**
 * The Moon's phase as its icon shows it. The first eight run through a lunation as seen from the
 * northern hemisphere; the six SOUTH_ ones are the partial phases as seen from the southern
 * hemisphere, where the lit side is mirrored, so each looks like a northern phase (1/13, 2/12,
 * 3/11, 5/10, 6/9, 7/8 share one picture). New and full look alike from both.
 */
public enum MoonPhase {
    NEW,
    WAXING_CRESCENT,
    FIRST_QUARTER,
    WAXING_GIBBOUS,
    FULL,
    WANING_GIBBOUS,
    LAST_QUARTER,
    WANING_CRESCENT,
    SOUTH_WAXING_CRESCENT,
    SOUTH_FIRST_QUARTER,
    SOUTH_WAXING_GIBBOUS,
    SOUTH_WANING_GIBBOUS,
    SOUTH_LAST_QUARTER,
    SOUTH_WANING_CRESCENT
}
