/*
 * Gson type token for PostHogEvent; TaskRunner uses it to decode each legacy queue entry.
 */
package app.events.flush;

import com.posthog.PostHogEvent;

import com.google.gson.reflect.TypeToken;

public final class EventType
extends TypeToken<PostHogEvent> {
}
