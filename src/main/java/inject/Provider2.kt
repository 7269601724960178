package inject

/**
 * A binding's provider as the hand-written components hold it. It is Dagger's provider, so Hilt
 * can read the view-model map's values as javax.inject.Provider.
 */
interface Provider2<T> : dagger.internal.Provider<T>
