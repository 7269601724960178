package client.internal

import io.ktor.client.plugins.HttpCallValidatorConfig as ActionLambda

/**
 * Each invoke returns a new ActionLambda, never a shared instance.
 */
internal class PluginFactory : () -> ActionLambda {
  override fun invoke(): ActionLambda {
    return ActionLambda()
  }
}
