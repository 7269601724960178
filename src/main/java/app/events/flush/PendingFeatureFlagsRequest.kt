/*
 * Holds the arguments of one pending feature-flag request: the ids, the optional groups and two
 * optional callbacks, with equality and copy covering all five.
 */
package app.events.flush

import com.posthog.PostHogOnFeatureFlags

data class PendingFeatureFlagsRequest(val distinctId: String,
                                      val anonymousId: String?,
                                      val groups: Map<*, *>?,
                                      val internalOnFeatureFlags: PostHogOnFeatureFlags?,
                                      val onFeatureFlags: PostHogOnFeatureFlags?)
