package app.avatar

/**
 * Avatar addresses for image loading.
 */
object AvatarUrls {
    /**
     * The user's avatar image address, or null when there is none, so the caller keeps its
     * placeholder.
     */
    fun resolve(url: String?): String? = url?.trim()?.takeUnless(String::isEmpty)
}
