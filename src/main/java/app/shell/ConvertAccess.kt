package app.shell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether a conversion page may convert: with VIP, or when the page's remote flag
 * (`m4s2mp4.*.requires_vip`, read through app.m4s.Preferences) says the mode needs no VIP. The
 * flag follows the released remote values.
 */
@Composable
internal fun canConvert(isVip: Boolean, requiresVip: StateFlow<*>): Boolean =
    isVip || requiresVip.collectAsState().value == false
