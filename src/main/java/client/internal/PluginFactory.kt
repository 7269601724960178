package client.internal

/**
 * Each invoke returns a new ActionLambda, never a shared instance.
 */
internal class PluginFactory : () -> ActionLambda {
  override fun invoke(): ActionLambda {
    return ActionLambda()
  }
}
