/*
 * Application-wide component built from the application context module. Its constructor makes one
 * Provider2 per binding through ColumnSpacer.provider, passing this component and an index that
 * picks what that provider builds. Providers get the whole component, not each other, so they
 * reach other bindings through these fields. Accessors such as authEvents and httpClient read from
 * the providers, and the builder methods hand this component to the activity-retained and service
 * builders.
 */
package di;

import events.AuthEvents;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import io.ktor.client.HttpClient;

import java.util.Collections;
import java.util.Set;

import app.network.copy.ComponentBuilderFactory;
import inject.Provider2;
import app.layout.ColumnSpacer;

public final class SingletonComponentImpl extends SingletonComponentBase {
    /**
     * Refers to this same instance; the builder methods pass it on through this field.
     */
    public final SingletonComponentImpl self;
    public final ApplicationContextModule contextModule;
    /**
     * Each Provider2 field below is set once in the constructor, and every cast at a use site must
     * match what its index builds. For example, pushNotifierProvider (index 8) is cast to
     * PushNotifier in ServiceComponentImpl.
     */
    public final Provider2 provideCookieStorageProvider;
    public final Provider2 provideAuthEventsProvider;
    public final Provider2 provideBaseUrlProvider;
    public final Provider2 provideUserAgentProvider;
    public final Provider2 provideObfuscateKeysProvider;
    public final Provider2 provideHttpClientProvider;
    public final Provider2 streamRetryLoopProvider;
    public final Provider2 callControllerProvider;
    public final Provider2 deviceTagStoreProvider;
    public final Provider2 pushRepositoryProvider;
    public final Provider2 notificationPrefsProvider;
    public final Provider2 pushNotifierProvider;
    public final Provider2 authRepositoryProvider;
    public final Provider2 friendMessagesApiProvider;
    public final Provider2 friendsApiProvider;
    public final Provider2 callRepositoryProvider;
    public final Provider2 inviteRepositoryProvider;
    public final Provider2 lobbyRepositoryProvider;
    public final Provider2 preJoinPrefsProvider;
    public final Provider2 tokenServiceProvider;
    public final Provider2 chatRepositoryProvider;
    public final Provider2 moderationRepositoryProvider;
    public final Provider2 reportRepositoryProvider;
    public final Provider2 upgradeRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        self = this;
        contextModule = applicationContextModule;
        // Each field is named for what its index builds, not creation order (8 is created after
        // 9 to 11); keep each name and index matched when editing.
        provideCookieStorageProvider = ColumnSpacer.provider(this, 1);
        provideAuthEventsProvider = ColumnSpacer.provider(this, 2);
        provideBaseUrlProvider = ColumnSpacer.provider(this, 3);
        provideUserAgentProvider = ColumnSpacer.provider(this, 4);
        provideObfuscateKeysProvider = ColumnSpacer.provider(this, 5);
        // Index 0 builds the HTTP client that httpClient returns.
        provideHttpClientProvider = ColumnSpacer.provider(this, 0);
        streamRetryLoopProvider = ColumnSpacer.provider(this, 6);
        callControllerProvider = ColumnSpacer.provider(this, 7);
        deviceTagStoreProvider = ColumnSpacer.provider(this, 9);
        pushRepositoryProvider = ColumnSpacer.provider(this, 10);
        notificationPrefsProvider = ColumnSpacer.provider(this, 11);
        // ServiceComponentImpl reads this provider to fill DashkaMessagingService.pushNotifier.
        pushNotifierProvider = ColumnSpacer.provider(this, 8);
        authRepositoryProvider = ColumnSpacer.provider(this, 12);
        friendMessagesApiProvider = ColumnSpacer.provider(this, 13);
        friendsApiProvider = ColumnSpacer.provider(this, 14);
        callRepositoryProvider = ColumnSpacer.provider(this, 15);
        inviteRepositoryProvider = ColumnSpacer.provider(this, 16);
        lobbyRepositoryProvider = ColumnSpacer.provider(this, 17);
        preJoinPrefsProvider = ColumnSpacer.provider(this, 18);
        tokenServiceProvider = ColumnSpacer.provider(this, 19);
        chatRepositoryProvider = ColumnSpacer.provider(this, 20);
        moderationRepositoryProvider = ColumnSpacer.provider(this, 21);
        reportRepositoryProvider = ColumnSpacer.provider(this, 22);
        upgradeRepositoryProvider = ColumnSpacer.provider(this, 23);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set binds no value for disabling the fix, so Hilt keeps its default fragment
        // getContext behaviour.
        return Collections.emptySet();
    }

    @Override
    public final AuthEvents authEvents() {
        // The cast relies on index 2 producing AuthEvents.
        return (AuthEvents) provideAuthEventsProvider.get();
    }

    @Override
    public final HttpClient httpClient() {
        // The cast relies on index 0 producing an HttpClient.
        return (HttpClient) provideHttpClientProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // ComponentBuilderFactory serves as the activity-retained builder; it receives this
        // component and a fixed second argument.
        return new ComponentBuilderFactory(this.self, 8);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call, given this component as its parent.
        return new ServiceComponentBuilderImpl(this.self);
    }
}
