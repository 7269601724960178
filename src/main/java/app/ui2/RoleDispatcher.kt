package app.ui2

/**
 * The one member SuspendTask's default case calls on a multi-role adapter (written from that
 * caller; the adapter's library copy in MultiRoleAdapter.kt has no such member).
 */
interface RoleDispatcher {
    fun dispatch(role: AdapterRole, delayMillis: Long?)
}

/** A role handed to [RoleDispatcher.dispatch]. */
interface AdapterRole
