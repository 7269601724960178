package prejoin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppTypography as ThemeTypography

/**
 * The pre-join screen's button labels as function objects (row scope, composer, change flags), the
 * way PreviewComposables holds them: index 10 is the join button's, any other the cancel button's.
 */
@Suppress("UNCHECKED_CAST")
class PreJoinButtonLabel(val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label: @Composable RowScope.() -> Unit = when (index) {
            10 -> { { Text(text = "ВОЙТИ В КОМНАТУ", style = ThemeTypography.monoLabel) } }
            else -> { { Text(text = "ОТМЕНА", style = ThemeTypography.monoLabel) } }
        }
        (label as (RowScope, Composer, Int) -> Unit)(scope as RowScope, composer as Composer, changed as Int)
        return Unit
    }
}
