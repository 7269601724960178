/*
 * View-model component whose twelve factory fields are filled by
 * ViewModelComponentBuilderImpl.build right after construction. getHiltViewModelMap pairs each
 * view-model class name with its factory, using the same keys as
 * ActivityComponentImpl.getViewModelKeys. The assisted map is always empty.
 */
package di;

import java.util.Collections;
import java.util.Map;

import dagger.internal.LazyClassKeyMap;
import app.maps.MapBuilder;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Public and non-final because the builder assigns them after construction; they stay null
     * until build fills them.
     */
    public ProviderFactory vmFactory1;
    public ProviderFactory vmFactory2;
    public ProviderFactory vmFactory3;
    public ProviderFactory vmFactory4;
    public ProviderFactory vmFactory5;
    public ProviderFactory vmFactory6;
    public ProviderFactory vmFactory7;
    public ProviderFactory vmFactory8;
    public ProviderFactory vmFactory9;
    public ProviderFactory vmFactory10;
    public ProviderFactory vmFactory11;
    public ProviderFactory vmFactory12;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    @Override
    public final Map getHiltViewModelMap() {
        MapBuilder builder = new MapBuilder(2);

        Map hashMap = builder.map;
        // Putting the factories in the map invokes none of them; each entry holds a factory
        // object, not a view model.
        hashMap.put("app.auth.AuthViewModel", this.vmFactory1);
        hashMap.put("app.chat.DmChatViewModel", this.vmFactory2);
        hashMap.put("app.chat.DmListViewModel", this.vmFactory3);
        hashMap.put("friends.ui.ProfileViewModel", this.vmFactory4);
        hashMap.put("lobby.ui.InviteViewModel", this.vmFactory5);
        hashMap.put("lobby.ui.LobbyViewModel", this.vmFactory6);
        hashMap.put("app.navigation.TabCountsViewModel", this.vmFactory7);
        hashMap.put("prejoin.PreJoinViewModel", this.vmFactory8);
        hashMap.put("friends.requests.FriendRequestStore", this.vmFactory9);
        hashMap.put("app.room.ui.RoomViewModel", this.vmFactory10);
        hashMap.put("app.navigation.ToggleState", this.vmFactory11);
        hashMap.put("upgrade.UpgradeViewModel", this.vmFactory12);

        // Wrapped read-only and handed to LazyClassKeyMap, as in
        // ActivityComponentImpl.getViewModelKeys.
        Map finalMap = hashMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(hashMap);
        return LazyClassKeyMap.of(finalMap);
    }
}
