/*
 * Draws the artwork for an audio item inside a centered Box. It picks an image loaded from
 * artworkUri, then a bitmap that loadCached obtains from the audio URI, then a placeholder with an
 * audio icon. produceState starts the bitmap as null and loads it asynchronously, so the
 * placeholder shows first and is replaced once a bitmap arrives. ArtworkStyle switches sizes and
 * colors between Thumbnail and the other styles. A media-type badge is overlaid only on real
 * artwork.
 */
package app.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.AppDimens
import app.ui.MediaKind
import app.ui.MediaTypeIconBadge
import app.ui.MmColor
import app.ui.MmIconSize
import app.ui.MmIcons
import app.ui.MmMyIcon
import app.ui.MmSize
import app.ui.SpacingTheme
import app.ui.imageComposable

@Composable
fun audioArtwork(
    audioUri: String,
    artworkUri: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    style: ArtworkStyle = ArtworkStyle.Preview,
    ){
    // Artwork is only loaded from the audio source when no artwork URI is given
    val artwork = produceState<ImageBitmap?>(null, audioUri, artworkUri){
        // Keying on both URIs restarts the producer whenever either changes; when artworkUri is
        // set or audioUri is blank, the value is reset to null rather than keeping an earlier
        // bitmap.
        value =
            if (artworkUri.isBlank() && audioUri.isNotBlank()){
                loadCached(audioUri)
            }else{
                null
            }
    }
    Box(
        modifier = modifier, contentAlignment = Alignment.Center

    ){
        // artworkUri is checked before the loaded bitmap, so a given artwork URI always wins even
        // if a bitmap was produced earlier.
        when {
            artworkUri.isNotBlank() ->{
                imageComposable(
                    artworkUri,
                    null,
                    Modifier.fillMaxSize(),
                    0.dp,
                    contentScale
                )
            }
            artwork.value != null ->{
                Image(
                    bitmap = artwork.value!!,
                    contentDescription = null,
                    contentScale = contentScale,
                    modifier = Modifier.fillMaxSize()
                )
            }
            else ->{

                // Only the height is fixed: Thumbnail uses MmSize.avatarLarge with a neutral fill,
                // and any other style uses 240.dp with 8% black.
                Box(
                    modifier = Modifier
                        .height(if (style == ArtworkStyle.Thumbnail) MmSize.avatarLarge else 240.dp)
                        .background(
                            if (style == ArtworkStyle.Thumbnail) Color(MmColor.neutral10) else Color.Black.copy(alpha = 0.08f),
                            RoundedCornerShape(AppDimens.artworkShape)
                        ),
                    contentAlignment = Alignment.Center
                ){
                    MmMyIcon(
                        imageVector = MmIcons.audio,
                        size = if (style==ArtworkStyle.Thumbnail) MmIconSize.small else 80.dp,
                        tint = if (style==ArtworkStyle.Thumbnail) Color(MmColor.neutral60) else Color.Black.copy(alpha = 0.86f)
                    )
                }
            }
        }

        // These are the same conditions as the first two when branches, so the badge never sits
        // over the placeholder.
        val showIcon = artworkUri.isNotBlank() || artwork.value !=null
        if (showIcon){

            // Thumbnail pins a small badge to the bottom-start corner with xs padding, while other
            // styles center it at function size.
            MediaTypeIconBadge(
                mediaType = MediaKind.Audio,
                modifier = if (style==ArtworkStyle.Thumbnail) Modifier.align(Alignment.BottomStart).padding(
                    SpacingTheme.xs
                ) else Modifier.align(Alignment.Center),
                size = if (style==ArtworkStyle.Thumbnail) MmIconSize.small else MmIconSize.function
            )
        }
    }
}
