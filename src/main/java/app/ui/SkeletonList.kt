package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DashkaTokens

/**
 * Loading placeholder for a list: [count] blank rows of [rowHeight] (56 dp when null) in a faint
 * ink tint, stacked in a column laid out with [modifier].
 */
@Composable
fun skeletonList(count: Int, modifier: Modifier? = null, rowHeight: Dp? = null) {
    val p = DashkaTokens.palette
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
        repeat(count) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .height(rowHeight ?: 56.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(p.ink50.copy(alpha = 0.06f)),
            ) {}
        }
    }
}
