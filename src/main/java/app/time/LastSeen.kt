package app.time

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * "Last seen" line for a user offline since this epoch-millisecond time: the time alone when it
 * was today, the date and time otherwise.
 */
fun Long.formatLastSeen(): String {
    val seen = Calendar.getInstance().apply { timeInMillis = this@formatLastSeen }
    val now = Calendar.getInstance()
    val today = seen.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
        seen.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(this))
    return if (today) {
        "был(а) в сети в $time"
    } else {
        "был(а) в сети ${DateFormat.getDateInstance(DateFormat.SHORT).format(Date(this))} в $time"
    }
}
