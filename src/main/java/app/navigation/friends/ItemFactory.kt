package app.navigation.friends

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** A navigator whose host completes transitions on its state: [state] hands out the navigator's (protected) state. */
abstract class ItemFactory : Navigator<NavDestination>() {
    fun state(): NavigatorState = state
}
