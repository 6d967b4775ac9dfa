package content.filter

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * A content type filter implementation that matches a specific content type.
 * 
 * @property other The content type to match
 */
class ContentTypeFilter(val other: ContentType) : ContentTypeMatcher {
    /**
     * The match is decided by the argument's e method, with the stored type passed in.
     */
    override fun contains(contentType: ContentType): Boolean {
        return contentType.match(other)
    }
}
