/*
 * Adapts a no-argument action into a one-argument function whose argument p1 is ignored. With kind
 * 0 the action's own result is returned; every other kind runs the action and returns Unit
 * instead.
 */
package app.dispatch

class ActionAdapter(
    val kind: Int,
    val action: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> action()
            1 ->
                {
                    action()
                    Unit
                }
            2 ->
                {
                    action()
                    Unit
                }
            3 ->
                {
                    action()
                    Unit
                }
            4 ->
                {
                    action()
                    Unit
                }
            else ->
                {
                    action()
                    Unit
                }
        }
}
