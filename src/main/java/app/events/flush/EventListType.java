/*
 * Gson type token for reading JSON into a list of PostHogEvent instances.
 */
package app.events.flush;

import com.posthog.PostHogEvent;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class EventListType
extends TypeToken<List<? extends PostHogEvent>> {
}
