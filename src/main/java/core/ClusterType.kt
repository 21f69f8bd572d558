package core

import kotlinx.serialization.Serializable

/**
 * What a PhotoCluster groups its items by; one kind per grouping field of PhotoItem (timestamp,
 * latitude/longitude with locationName, pHash, bucketId).
 */
@Serializable
enum class ClusterType {
    Time,
    Location,
    Similar,
    Bucket,
}
