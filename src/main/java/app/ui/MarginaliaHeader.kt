/*
 * Draws the screen masthead: a row holding a numbered caption, an optional caller slot and today's
 * date, then a faint inset divider. The issue number and date are each computed once in remember,
 * so they stay fixed while the header stays in composition.
 */
package app.ui

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Top masthead:
 * - Mono caption with the issue number {nnn} (issue = days since 2026-01-01)
 * - Optional content slot, right before the date
 * - Date: "d MMMM" in Russian
 * - Below: 1-px divider
 */
@Composable
fun MarginaliaHeader(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    val p = DashkaTokens.palette
    // clear() zeroes every Calendar field, so the epoch is local midnight; the millisecond gap is
    // integer-divided by a day and clamped at 0 if negative. %03d pads to at least three digits:
    // day 5 gives "005", day 1234 stays "1234".
    val issueNumber = remember {
        val epoch = Calendar.getInstance().apply {
            clear(); set(2026, Calendar.JANUARY, 1)
        }.timeInMillis
        val days = (System.currentTimeMillis() - epoch) / DateUtils.DAY_IN_MILLIS
        "%03d".format(if (days < 0) 0 else days)
    }
    val dateStr = remember {
        // The Russian locale makes MMMM the full Russian month name whatever the device language
        // is.
        val f = SimpleDateFormat("d MMMM", Locale("ru"))
        f.format(Date())
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) makes the caption take all spare width, which pushes the slot and date to
            // the right edge.
            Text(
                text = "magazine.example · вып. №$issueNumber",
                color = p.ink300,
                style = DashkaTypography.monoLabel,
                modifier = Modifier.weight(1f),
            )
            // The 12dp spacer exists only alongside the slot, keeping it apart from the date.
            if (content != null) {
                content()
                Spacer(Modifier.size(12.dp))
            }
            Text(
                text = dateStr,
                color = p.ink400,
                style = DashkaTypography.monoLabel,
            )
        }
        // Same 20dp inset as the row, so the 1dp line lines up with the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
                .background(p.ink50.copy(alpha = 0.08f))
        )
    }
}
