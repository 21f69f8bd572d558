package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/**
 * 命名格式全局配置。
 *
 * 使用 immutable 数据类，变更通过 copy 创建新实例。
 *
 * @param prefix 前缀文本
 * @param isCustomPrefix 是否使用自定义前缀
 * @param separator 分隔符类型
 * @param timeFormatIndex 时间格式索引
 * @param uniqueMode 唯一值模式
 * @param showEditType 是否显示编辑方式
 * @param currentNum 当前起始序号
 * @param stepNum 步长
 * @param digitCount 位数
 */
@Serializable
data class NameFormatConfig(
    val prefix: String = "",
    val isCustomPrefix: Boolean = false,
    val separator: Separator = Separator.Underscore,
    val timeFormatIndex: Int = 0,
    val uniqueMode: UniqueMode = UniqueMode.NumberAndMillis,
    val showEditType: Boolean = false,
    val currentNum: Int = 1,
    val stepNum: Int = 1,
    val digitCount: Int = 1
) {
    companion object {
        /** copy() as Java calls it: bit i of [mask] keeps [config]'s own value for parameter i. */
        @JvmStatic
        fun copyWithDefaults(
            config: NameFormatConfig, prefix: String?, isCustomPrefix: Boolean, separator: Separator?, timeFormatIndex: Int,
            uniqueMode: UniqueMode?, showEditType: Boolean, currentNum: Int, stepNum: Int, digitCount: Int, mask: Int, marker: Any?,
        ): NameFormatConfig = NameFormatConfig(
            if (mask and 1 != 0) config.prefix else prefix!!,
            if (mask and 2 != 0) config.isCustomPrefix else isCustomPrefix,
            if (mask and 4 != 0) config.separator else separator!!,
            if (mask and 8 != 0) config.timeFormatIndex else timeFormatIndex,
            if (mask and 16 != 0) config.uniqueMode else uniqueMode!!,
            if (mask and 32 != 0) config.showEditType else showEditType,
            if (mask and 64 != 0) config.currentNum else currentNum,
            if (mask and 128 != 0) config.stepNum else stepNum,
            if (mask and 256 != 0) config.digitCount else digitCount,
        )
    }
}
