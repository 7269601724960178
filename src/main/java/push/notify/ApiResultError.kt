package push.notify

/**
 * Outcome of [PushRepository.subscribeFcm]: [ScreenUpdate] when the backend took the
 * subscription, [FriendsAction] when it answered 401 (no session), [ErrorResult] otherwise.
 */
sealed interface ApiResultError

/** The subscription was accepted (2xx). */
data object ScreenUpdate : ApiResultError

/** The backend refused the subscription with 401 Unauthorized: nobody is signed in. */
data object FriendsAction : ApiResultError
