package app.ui

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.drarinex.m4s2mp4.R

/** The VIP badge picture (drawable icon_vip) for a member; null, so nothing is drawn, for anyone else. */
@Composable
fun rememberVipIconBitmap(isVip: Boolean): ImageBitmap? {
    val context = LocalContext.current
    return remember(isVip) {
        if (isVip) BitmapFactory.decodeResource(context.resources, R.drawable.icon_vip)?.asImageBitmap() else null
    }
}
