package unnamed

/** The tab the sun/moon panel shows. */
enum class SunMoonTab { SUN, MOON }
