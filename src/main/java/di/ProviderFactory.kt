/*
 * Builds the app's dependency objects on demand for a dependency-injection component, choosing
 * what to build from two integers fixed at construction. injectedFieldSignature picks the group: 0
 * gives shared infrastructure (HTTP client, cookie storage, preference stores, repositories), and
 * any other value gives ViewModel-typed objects. Within a group, id picks the concrete class.
 * Every dependency is fetched through a provider field on singletonComponentImpl, so the
 * HttpClient built at id 0 reaches most repositories, and those repositories reach the ViewModels.
 * get() caches nothing: each call constructs a new object.
 */
package di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.auth.AuthViewModel
import app.chat.DmChatViewModel
import app.chat.DmListViewModel
import app.chat.FriendMessagesApi
import app.navigation.TabCountsViewModel
import app.navigation.ToggleState
import app.room.ui.RoomMessageApi as ChatRepository
import app.room.ui.RoomViewModel
import app.room.ui.TokenService
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import events.AuthEvents
import friends.requests.FriendRequestStore
import friends.ui.CallRepository
import friends.ui.FriendsApi
import friends.ui.ProfileViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import inject.Provider2
import live.dashka.android.call.stream.StreamRetryLoop
import live.dashka.android.core.network.PersistentCookieStorage
import live.dashka.android.feature.auth.AuthRepository
import live.dashka.android.feature.room.CallController
import lobby.ui.InviteRepository
import lobby.ui.InviteViewModel
import lobby.ui.LobbyRepository
import lobby.ui.LobbyViewModel
import moderation.ModerationRepository
import prejoin.PreJoinPrefs
import prejoin.PreJoinViewModel
import push.notify.DeviceTagStore
import push.notify.NotificationPrefs
import push.notify.PushNotifier
import push.notify.PushRepository
import report.ReportRepository
import upgrade.UpgradeRepository
import upgrade.UpgradeViewModel

class ProviderFactory : Provider2<Any?> {
  /**
   * Source of every dependency: its provider fields and its contextModule, from which the
   * application Context is taken.
   */
  val singletonComponentImpl: SingletonComponentImpl

  /**
   * Selects the object within the group; valid values are 0 to 23 when injectedFieldSignature is 0
   * and 0 to 11 otherwise, and anything else throws AssertionError from get().
   */
  val id: Int

  /**
   * Only 0 and non-zero are told apart: 0 selects the infrastructure group, and every other value
   * selects the ViewModel group.
   */
  val injectedFieldSignature: Int

  /**
   * No values are checked here, so a bad id only fails later, when get() runs.
   */
  public constructor(singletonComponentImpl: SingletonComponentImpl, id: Int,
      injectedFieldSignature: Int) {
    this.singletonComponentImpl = singletonComponentImpl
    this.id = id
    this.injectedFieldSignature = injectedFieldSignature
  }

  /**
   * Each `as` cast is checked at run time, so a provider that returns an unexpected type throws
   * ClassCastException from this call.
   */
  public override fun `get`(): Any? {
    when (injectedFieldSignature) {
      0 -> {
        val instance: Any = when (id) {
          0 -> {
            // Gathers five inputs whose types match the objects built by cases 1 to 5: cookie
            // storage, AuthEvents, base URL, user agent and a Boolean flag.
            val cookieStorage = singletonComponentImpl.provideCookieStorageProvider.get() as PersistentCookieStorage
            val authEvents = singletonComponentImpl.provideAuthEventsProvider.get() as AuthEvents
            val baseUrl = singletonComponentImpl.provideBaseUrlProvider.get() as String
            val userAgent = singletonComponentImpl.provideUserAgentProvider.get() as String
            val obfuscateKeys = singletonComponentImpl.provideObfuscateKeysProvider.get() as Boolean
            // Tells AuthEvents of a refused session (the body of DispatchFunction0 kind 10).
            val onAuthEvent = { authEvents.unauthorized.tryEmit(Unit); Unit }
            // HttpClientSetup is applied to the Ktor client config below, so the cookie storage,
            // auth callback, base URL and user agent all shape every request made by the client's
            // users.
            val setup = HttpClientSetup(obfuscateKeys, cookieStorage, onAuthEvent, baseUrl, userAgent)
            // The OkHttp engine is closed with the client.
            val httpClient = HttpClient(OkHttp) { setup.invoke(this) }
            httpClient
          }

          1 -> {
            // Hilt's ApplicationContextModule supplies the application Context rather than an
            // Activity, so the cookie store can outlive any screen.
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            PersistentCookieStorage(context)
          }

          2 -> {
            AuthEvents()
          }

          3 -> {
            // The base URL is not a constant; baseUrl derives it from the Context.
            baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule))
          }

          4 -> {
            "ClientAndroid/0.1.25 (Android)"
          }

          5 -> {
            // Always false here, so HttpClientSetup is always built with false for its first
            // argument.
            false
          }

          6 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            val httpClient = singletonComponentImpl.provideHttpClientProvider.get() as HttpClient
            // Shares the same HttpClient configuration as the repositories, so its requests carry
            // the same cookies and user agent.
            StreamRetryLoop(context, httpClient)
          }

          7 -> {
            val companion = CallController.Companion
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            // Needs only the Context; the HTTP client is not passed to it.
            CallController(context)
          }

          8 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            val deviceTagStore = singletonComponentImpl.deviceTagStoreProvider.get() as DeviceTagStore
            val pushRepository = singletonComponentImpl.pushRepositoryProvider.get() as PushRepository
            val notificationPrefs = singletonComponentImpl.notificationPrefsProvider.get() as NotificationPrefs
            // Depends on the types built in cases 9, 10 and 11, fetched through their providers.
            PushNotifier(context, deviceTagStore, pushRepository, notificationPrefs)
          }

          9 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            DeviceTagStore(context)
          }

          10 -> {
            // Cases 10 and 13 to 17 and 20 to 22 each wrap only the HttpClient, so they differ
            // only in which API class is built.
            PushRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          11 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            NotificationPrefs(context)
          }

          12 -> {
            val httpClient = singletonComponentImpl.provideHttpClientProvider.get() as HttpClient
            val cookieStorage = singletonComponentImpl.provideCookieStorageProvider.get() as PersistentCookieStorage
            // Receives the same cookie storage type the client was configured with, giving it
            // direct access to the stored session cookies.
            AuthRepository(httpClient, cookieStorage)
          }

          13 -> {
            FriendMessagesApi(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          14 -> {
            FriendsApi(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          15 -> {
            CallRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          16 -> {
            InviteRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          17 -> {
            LobbyRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          18 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            PreJoinPrefs(context)
          }

          19 -> {
            val httpClient = singletonComponentImpl.provideHttpClientProvider.get() as HttpClient
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)
            TokenService(context, httpClient)
          }

          20 -> {
            // ChatRepository is the import alias for RoomMessageApi.
            ChatRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          21 -> {
            ModerationRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          22 -> {
            ReportRepository(singletonComponentImpl.provideHttpClientProvider.get() as HttpClient)
          }

          23 -> {
            // The manifest URL comes from the Context through UpgradeRepository.manifestUrl, not
            // from the base URL used by the client.
            UpgradeRepository(
              singletonComponentImpl.provideHttpClientProvider.get() as HttpClient,
              UpgradeRepository.manifestUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.contextModule)),
            )
          }

          else -> throw AssertionError(id)
        }
        return instance
      }

      else -> {
        // Typed ViewModel, so every branch, including FriendRequestStore and ToggleState, must be
        // a ViewModel subclass for this to compile.
        val viewModel: ViewModel = when (id) {
          0 -> {
            AuthViewModel(singletonComponentImpl.authRepositoryProvider.get() as AuthRepository)
          }

          1 -> {
            val friendMessagesApi = singletonComponentImpl.friendMessagesApiProvider.get() as FriendMessagesApi
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            val callRepository = singletonComponentImpl.callRepositoryProvider.get() as CallRepository
            // DmChatViewModel, ProfileViewModel, FriendRequestStore and RoomViewModel all take
            // CallRepository, each getting whatever callRepositoryProvider returns.
            DmChatViewModel(friendMessagesApi, friendsApi, callRepository)
          }

          2 -> {
            val friendMessagesApi = singletonComponentImpl.friendMessagesApiProvider.get() as FriendMessagesApi
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            DmListViewModel(friendMessagesApi, friendsApi)
          }

          3 -> {
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            val callRepository = singletonComponentImpl.callRepositoryProvider.get() as CallRepository
            ProfileViewModel(friendsApi, callRepository)
          }

          4 -> {
            InviteViewModel(singletonComponentImpl.inviteRepositoryProvider.get() as InviteRepository)
          }

          5 -> {
            LobbyViewModel(singletonComponentImpl.lobbyRepositoryProvider.get() as LobbyRepository)
          }

          6 -> {
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            val friendMessagesApi = singletonComponentImpl.friendMessagesApiProvider.get() as FriendMessagesApi
            // Dependencies are fetched friends-first but passed messages-first, matching the
            // constructor's parameter order.
            TabCountsViewModel(friendMessagesApi, friendsApi)
          }

          7 -> {
            PreJoinViewModel(singletonComponentImpl.preJoinPrefsProvider.get() as PreJoinPrefs)
          }

          8 -> {
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            val callRepository = singletonComponentImpl.callRepositoryProvider.get() as CallRepository
            FriendRequestStore(friendsApi, callRepository)
          }

          9 -> {
            val tokenService = singletonComponentImpl.tokenServiceProvider.get() as TokenService
            val callController = singletonComponentImpl.callControllerProvider.get() as CallController
            val callRepository = singletonComponentImpl.callRepositoryProvider.get() as CallRepository
            val chatRepository = singletonComponentImpl.chatRepositoryProvider.get() as ChatRepository
            val friendsApi = singletonComponentImpl.friendsApiProvider.get() as FriendsApi
            // Widest dependency set in the group: token service, call controller, call and chat
            // repositories, and the friends API.
            RoomViewModel(tokenService, callController, callRepository, chatRepository, friendsApi)
          }

          10 -> {
            val notificationPrefs = singletonComponentImpl.notificationPrefsProvider.get() as NotificationPrefs
            val pushNotifier = singletonComponentImpl.pushNotifierProvider.get() as PushNotifier
            val moderationRepository = singletonComponentImpl.moderationRepositoryProvider.get() as ModerationRepository
            val reportRepository = singletonComponentImpl.reportRepositoryProvider.get() as ReportRepository
            // Combines notification settings, push notifier, moderation and reporting behind one
            // object.
            ToggleState(notificationPrefs, pushNotifier, moderationRepository, reportRepository)
          }

          11 -> {
            UpgradeViewModel(singletonComponentImpl.upgradeRepositoryProvider.get() as UpgradeRepository)
          }

          else -> throw AssertionError(id)
        }
        // Both groups return from their own branch, so the outer when needs no value of its own.
        return viewModel
      }
    }
  }
}
