/*
 * Serializable group of photo items with an id, type and label; text and author fields default to
 * empty strings.
 */
package com.drarinex.fire.common

import core.ClusterType
import kotlinx.serialization.Serializable

@Serializable
data class PhotoCluster(
    val clusterId: String,
    val items: List<PhotoItem>,
    val clusterType: ClusterType,
    val label: String,
    val text: String = "",
    val authorId: String = "",
    val authorName: String = "",
    val authorAvatar: String = ""
)
