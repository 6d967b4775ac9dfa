package content.filter

import io.ktor.http.ContentType as d_2
import io.ktor.http.ContentTypeMatcher as e_2

/**
 * A content type filter implementation that matches a specific content type.
 * 
 * @property other The content type to match
 */
class ContentTypeFilter(val other: d_2) : e_2 {
    /**
     * The match is decided by the argument's e method, with the stored type passed in.
     */
    override fun contains(contentType: d_2): Boolean {
        return contentType.match(other)
    }
}
