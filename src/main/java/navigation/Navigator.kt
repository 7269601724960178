package navigation

import androidx.navigation.NavController

/** Opens routes on [navController]; an option can clear the back stack below the new route. */
class Navigator(private val navController: NavController) {
    /** What [navigate] does beyond opening the route. */
    class Options {
        var clear = false

        /** Leaves only the new route on the back stack. */
        fun clearBackStack() {
            clear = true
        }
    }

    fun navigate(route: String, options: Options.() -> Unit) {
        val chosen = Options().apply(options)
        navController.navigate(route) {
            if (chosen.clear) popUpTo(navController.graph.id) { inclusive = true }
        }
    }
}
