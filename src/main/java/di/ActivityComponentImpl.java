/*
 * Activity-scope component for MainActivity. It keeps the singleton and activity-retained
 * components it was built from and passes them to each child it creates: fragment builders,
 * view-model component builders and the view-model factory. getViewModelKeys lists twelve
 * view-model class names for this scope, and getHiltInternalFactoryFactory pairs that key map with
 * a fresh view-model component builder. MainActivity gets no members injected.
 */
package di;

import androidx.core.view.ViewBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import app.emoji.EmojiMetadata;
import app.maps.MapBuilder;
import dagger.internal.LazyClassKeyMap;

import live.dashka.android.MainActivity;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl selfComponent;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        selfComponent = this;
        singletonImpl = singletonComponentImpl;
        activityRetainedImpl = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // EmojiMetadata acts as the fragment component builder; it receives all three parent
        // components before it is returned.
        EmojiMetadata builder = new EmojiMetadata();
        builder.singletonComponent = this.singletonImpl;
        builder.activityRetainedComponent = this.activityRetainedImpl;
        builder.activityComponent = this.selfComponent;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new ViewModelComponentBuilderImpl; nothing is
        // cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonImpl, this.activityRetainedImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonImpl, this.activityRetainedImpl);
    }

    @Override
    public final Map getViewModelKeys() {
        MapBuilder builder = new MapBuilder(2);
        // Values are presence markers only: every key maps to TRUE. The keys must match those in
        // ViewModelComponentImpl.getHiltViewModelMap so each listed view model has a factory.
        Boolean boolVal = Boolean.TRUE;
        Map hashMap = builder.map;
        hashMap.put("app.auth.AuthViewModel", boolVal);
        hashMap.put("app.chat.DmChatViewModel", boolVal);
        hashMap.put("app.chat.DmListViewModel", boolVal);
        hashMap.put("friends.ui.ProfileViewModel", boolVal);
        hashMap.put("lobby.ui.InviteViewModel", boolVal);
        hashMap.put("lobby.ui.LobbyViewModel", boolVal);
        hashMap.put("app.navigation.TabCountsViewModel", boolVal);
        hashMap.put("prejoin.PreJoinViewModel", boolVal);
        hashMap.put("friends.requests.FriendRequestStore", boolVal);
        hashMap.put("app.room.ui.RoomViewModel", boolVal);
        hashMap.put("app.navigation.ToggleState", boolVal);
        hashMap.put("upgrade.UpgradeViewModel", boolVal);

        // The filled map is wrapped read-only before LazyClassKeyMap.of takes it, keyed by the
        // class-name strings.
        Map finalMap = hashMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(hashMap);
        return LazyClassKeyMap.of(finalMap);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        // MainActivity has no injected members.
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new ViewBuilderImpl on each call; it is given no parent component.
        return new ViewBuilderImpl();
    }
}
