package client.internal

import io.ktor.client.plugins.HttpCallValidatorConfig

/**
 * Each invoke returns a new HttpCallValidatorConfig, never a shared instance.
 */
internal class PluginFactory : () -> HttpCallValidatorConfig {
  override fun invoke(): HttpCallValidatorConfig {
    return HttpCallValidatorConfig()
  }
}
