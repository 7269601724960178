package app.auth

import androidx.compose.runtime.MutableState

/**
 * A once-only gate for a finishing callback: true the first time, when it sets [finished]; false
 * once [finished] is set.
 */
fun shouldFinish(finished: MutableState<Boolean>): Boolean {
    if (finished.value) return false
    finished.value = true
    return true
}
