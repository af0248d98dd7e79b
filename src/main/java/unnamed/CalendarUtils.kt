package unnamed

import java.util.Calendar

object CalendarUtils {
    /** Same year and day of the year, each in its own calendar's zone. */
    @JvmStatic
    fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
