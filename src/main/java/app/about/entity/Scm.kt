package app.about.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an SCM repository.
 * @property connection The connection to the repository.
 * @property developerConnection The connection to the repository for developers.
 * @property url The URL of the repository.
 */
@Serializable
@SerialName("com.mikepenz.aboutlibraries.entity.Scm")
data class Scm(
    val connection: String?,
    val developerConnection: String?,
    val url: String?
)
