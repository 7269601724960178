package app.events.flush;

import com.posthog.PostHogEvent;

import java.util.List;

import typetokens.TypeTokenBase;

/**
 * Type token keeping the List<? extends PostHogEvent> argument for deserialization.
 */
public final class EventListType
extends TypeTokenBase<List<? extends PostHogEvent>> {
}
