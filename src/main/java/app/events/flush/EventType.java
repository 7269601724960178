package app.events.flush;

import com.posthog.PostHogEvent;

import typetokens.TypeTokenBase;

/**
 * Type token for one PostHogEvent, used when parsing each queue entry.
 */
public final class EventType
extends TypeTokenBase<PostHogEvent> {
}
