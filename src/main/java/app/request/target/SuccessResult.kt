package app.request.target

import coil3.DataSource
import coil3.Image
import coil3.memory.MemoryCache

/**
 * The result of loading an [ImageRequest] successfully.
 */
data class SuccessResult(
    /**
     * The loaded [Image].
     */
    val image: Image,

    /**
     * The [ImageRequest] that produced this result.
     */
    override val request: ImageRequest,

    /**
     * Where the image was loaded from.
     */
    val dataSource: DataSource,

    /**
     * The memory cache key of the loaded image, if any.
     */
    val memoryCacheKey: MemoryCache.Key?,

    /**
     * The disk cache key, if any.
     */
    val diskCacheKey: String?,

    /**
     * `true` if the returned image was sampled.
     */
    val isSampled: Boolean,

    /**
     * `true` if the placeholder was cached.
     */
    val isPlaceholderCached: Boolean,
) : ImageResult
