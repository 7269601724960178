/*
 * Renders a one-row section divider: a caption on the left, a thin rule stretching across the
 * remaining width, and an optional zero-padded number on the right.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens
import app.theme.AppTypography as DashkaTypography

/**
 * Section separator: `СЕГОДНЯ —— 02`.
 * Mono caption + hairline + optional two-digit number right.
 */
@Composable
fun SectionRule(
    title: String,
    trailingNumber: Int? = null,
    modifier: Modifier = Modifier,
) {
    val p = DashkaTokens.palette
    // spacedBy puts 12dp between each pair of children that are present, so leaving out the number
    // also removes its gap and the rule runs to the right padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = title,
            color = p.ink300,
            style = DashkaTypography.monoLabel,
        )
        // weight(1f) gives the half-dp rule all width left over after the texts.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(0.5.dp)
                .background(p.ink400.copy(alpha = 0.35f))
        )
        // %02d pads to at least two digits: 2 becomes "02", 123 stays "123".
        if (trailingNumber != null) {
            Text(
                text = "%02d".format(trailingNumber),
                color = p.ink400,
                style = DashkaTypography.monoLabel,
            )
        }
    }
}
