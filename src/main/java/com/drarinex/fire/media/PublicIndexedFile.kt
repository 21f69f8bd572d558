package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/**
 * 公共索引文件记录。
 *
 * @param path 显示路径
 * @param storagePath 存储路径，默认同 [path]
 * @param displayName 用户可见文件名
 * @param sourcePath 来源路径
 * @param sourceGroupKey 来源组键
 * @param size 文件大小
 * @param mtime 最后修改时间戳
 */
@Serializable
data class PublicIndexedFile(
    val path: String,
    val storagePath: String = path,
    val displayName: String,
    val sourcePath: String = "",
    val sourceGroupKey: String,
    val size: Long = 0L,
    val mtime: Long = 0L
)
