package be.weltedex.utils.time

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    /**
     * The short name of the date's weekday, in the app's language.
     */
    fun convertAppWeekName(context: Context, date: Date): String =
        SimpleDateFormat("EEE", context.resources.configuration.locales[0]).format(date)
}
