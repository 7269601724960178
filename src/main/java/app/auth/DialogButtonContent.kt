/*
 * Draws one fixed piece of composable content per instance: the constructor fixes a palette and an
 * index, and each call to invoke renders the branch that index selects, colored from that palette.
 * Because neither field changes, one instance always draws the same content.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppPalette
import app.theme.AppTypography

// Shared content for several text buttons and one empty-list item; caseIndex picks which one is drawn.
class DialogButtonContent(
  @JvmField val palette: AppPalette,
  @JvmField val caseIndex: Int,
) {
  @Composable
  operator fun invoke(scope: Any) {
    // Branches 0 and 2 through 7 each emit a single Text; any index outside 0..7, negatives
    // included, falls through to the last label in the muted color.
    when (caseIndex) {
      0 -> Text("\u0437\u0430\u0439\u0442\u0438 \u043a\u0430\u043a \u0433\u043e\u0441\u0442\u044c", color = palette.subtle)
      // Only branch 1 lays out more than one element: a full-width column padded 20dp sideways and
      // 32dp vertically, with 6dp between its two texts.
      1 -> Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // The style is given in full rather than taken from the theme, so this heading keeps a
        // 24sp italic display face with a 28sp line height.
        Text(
          "\u00ab\u041f\u0443\u0441\u0442\u043e.\u00bb",
          color = palette.textPrimary,
          style = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            fontFamily = AppTypography.displayFontFamily,
            lineHeight = 28.sp,
          ),
        )
        Text(
          "\u041d\u0430\u0439\u0434\u0438 \u043a\u043e\u0433\u043e-\u043d\u0438\u0431\u0443\u0434\u044c \u0447\u0435\u0440\u0435\u0437 \u043f\u043e\u0438\u0441\u043a.",
          color = palette.textMuted,
          style = MaterialTheme.typography.bodyMedium,
        )
      }
      2 -> Text("\u043e\u0442\u043c\u0435\u043d\u0430", color = palette.textMuted)
      3 -> Text("\u0437\u0430\u043a\u0440\u044b\u0442\u044c", color = palette.accent)
      4 -> Text("\u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", color = palette.accent)
      // Branches 5 and 6 share the danger color; 6 also takes the theme's titleMedium style.
      5 -> Text("\u0443\u0434\u0430\u043b\u0438\u0442\u044c", color = palette.danger)
      6 -> Text(
        "\u0432\u044b\u0439\u0442\u0438",
        color = palette.danger,
        style = MaterialTheme.typography.titleMedium,
      )
      7 -> Text("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", color = palette.accent)
      else -> Text("\u041f\u043e\u0437\u0436\u0435", color = palette.textMuted)
    }
  }
}
