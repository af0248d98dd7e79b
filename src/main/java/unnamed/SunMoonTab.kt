package unnamed

/** The tab the sun/moon panel shows: the info area's selection, which the sun/moon button cycles. */
typealias SunMoonTab = SunMoonSelection
