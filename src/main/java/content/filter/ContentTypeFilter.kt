package content.filter

import s7.d_2
import s7.e_2

/**
 * A content type filter implementation that matches a specific content type.
 * 
 * @property other The content type to match
 */
class ContentTypeFilter(val other: d_2) : e_2 {
    /**
     * The match is decided by the argument's e method, with the stored type passed in.
     */
    override fun a(contentType: d_2): Boolean {
        return contentType.e(other)
    }
}
