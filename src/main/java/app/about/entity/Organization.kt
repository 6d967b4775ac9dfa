package app.about.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an organization.
 * @property name The name of the organization.
 * @property url The URL of the organization.
 */
@Serializable
@SerialName("com.mikepenz.aboutlibraries.entity.Organization")
data class Organization(
    val name: String,
    val url: String?
)
