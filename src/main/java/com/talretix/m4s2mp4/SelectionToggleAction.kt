/*
 * Builds a click action that flips one group's selection, keyed by its displayPath.
 */
package com.talretix.m4s2mp4

import app.m4s.ScannedM4sGroup

// 切换该分组的选中状态：已选中则取消，未选中则选中
class SelectionToggleAction(
    private val group: ScannedM4sGroup,
    private val onToggle: (String, Boolean) -> Unit,
    private val selected: Set<String>
) : () -> Unit {
    override fun invoke() {
        val key = group.displayPath
        // The new state is true when the key is absent.
        onToggle(key, !selected.contains(key))
    }
}
