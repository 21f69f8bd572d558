/*
 * Renders an app-recommendation section in Compose: an entry-point card, an inline list that shows
 * loading, empty, failed or content states, and a full page around that list. Both entry
 * composables read their dependencies from a composition local and hide themselves when the
 * dependencies are unavailable or the live review policy hides recommendations. The inline list
 * builds one request per source app and scene. It seeds its state from the service's cache and
 * refetches unless that cache is fresh. Each result passes through mergeFetchedResult and then
 * toUiState, and every shown card reports impressions, clicks and open outcomes back to the
 * service.
 */
@file:JvmName("AppRecommendationUi")

package app.recommend

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.analytics.ServiceRegistry
import app.analytics.ReviewPolicyState
import app.ui.mmButton
import app.ui.ButtonVariant as MmButtonVariant
import app.ui.MmColor
import app.ui.MmImage
import app.ui.MmRadius
import app.ui.MmSpacing
import app.ui.MmStrings
import app.ui.MmText
import app.ui.TextRole as MmTextStyle
import app.ui.LocalLanguage
import app.ui.MmTitleBar
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.core.AppLanguage
import com.drarinex.fire.recommend.AppRecommendationItem

/**
 * True only when the dependencies report themselves available and the current review policy does
 * not ask to hide recommendations.
 */
fun shouldShowEntry(
    dependencies: AppRecommendationDependencies,
    reviewPolicy: ReviewPolicyState
): Boolean {
    return dependencies.isAvailable() && !reviewPolicy.hideAppRecommendations
}

@Composable
@JvmName("renderEntryPoint")
fun AppRecommendationEntryPoint(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The cast requires the composition local to hold an AppRecommendationDependencies.
    val dependencies = RecommendationProvider.getDependenciesLocal().current as AppRecommendationDependencies
    // Starts from the stored policy, then the subscription below replaces it whenever storage
    // reports a new one, which recomposes and re-runs the visibility check.
    var reviewPolicy by remember { mutableStateOf(ServiceRegistry.getStorage().reviewPromptState) }
    DisposableEffect(Unit) {
        val subscription = ServiceRegistry.getStorage().requestReviewFromSettings { reviewPolicy = it }
        // Cancelling on dispose stops callbacks from writing into state that has left the
        // composition.
        onDispose { subscription.cancel() }
    }
    // Returning early emits nothing, so a hidden entry takes no layout space.
    if (!shouldShowEntry(dependencies, reviewPolicy)) return

    AppRecommendationEntryPointCard(title, modifier, onClick)
}

/**
 * Loads the recommendations for one scene and shows the matching state card, with at most maxItems
 * cards in the content state.
 */
@Composable
fun AppRecommendationEntry(
    scene: String,
    modifier: Modifier = Modifier,
    sourceAppId: String = ServiceRegistry.INSTANCE.appIdValue,
    maxItems: Int = Int.MAX_VALUE
) {
    val dependencies = RecommendationProvider.getDependenciesLocal().current as AppRecommendationDependencies
    val service = dependencies.service
    val opener = dependencies.opener
    var reviewPolicy by remember { mutableStateOf(ServiceRegistry.getStorage().reviewPromptState) }
    DisposableEffect(Unit) {
        val subscription = ServiceRegistry.getStorage().requestReviewFromSettings { reviewPolicy = it }
        onDispose { subscription.cancel() }
    }
    // A missing service or opener hides the section just as the policy gate does.
    if (!shouldShowEntry(dependencies, reviewPolicy) || service == null || opener == null) return

    // Rebuilt only when sourceAppId or scene changes, so the effects and remembers keyed on it
    // keep their state across recompositions.
    val appRecommendationRequest = remember(sourceAppId, scene) {
        AppRecommendationRequest(
            sourceAppId,
            scene
        )
    }
    // The cache is read once per request and service, not on every recomposition.
    val cachedState = remember(appRecommendationRequest, service) {
        service.getCachedRecommendation(appRecommendationRequest)
    }
    // A cached result shows at once; with no cache the value stays null, which toUiState maps to
    // Loading.
    var resultState by remember(appRecommendationRequest, service) {
        mutableStateOf<Result<AppRecommendationResult>?>(cachedState?.let { Result.success(it.result) })
    }
    // Keyed on the request, so a new request resets the counter to 0 and a fresh cache is honoured
    // again.
    var retryKey by remember(appRecommendationRequest) { mutableStateOf(0) }
    // Recomputed on every recomposition, so a change of maxItems alone re-cuts the list without a
    // refetch.
    val state = resultState.toUiState(maxItems)
    val content = (state as? RecommendationState.Content)?.result

    LaunchedEffect(appRecommendationRequest, service, retryKey) {
        // A fresh cached result is shown as is unless a retry was requested.
        if (cachedState != null && cachedState.isFresh && retryKey == 0) {
            return@LaunchedEffect
        }
        // If the cached content is shown and this fetch fails, the merge keeps that content rather
        // than switching to the failure card.
        val fetched = service.fetchRecommendation(appRecommendationRequest)
        resultState = mergeFetchedResult(resultState, fetched)
    }
    // The keys are the request id and the cut item list, so impressions are reported once per
    // distinct shown content rather than per recomposition.
    LaunchedEffect(appRecommendationRequest, content?.requestId, content?.items) {
        if (content != null) {
            service.trackEntryImpression(appRecommendationRequest, content)
            // Card positions are 1-based, matching the index AppRecommendationStrip passes to
            // onSelect.
            content.items.forEachIndexed { index, item ->
                service.trackCardImpression(appRecommendationRequest, content, item, index + 1)
            }
        }
    }
    when (state) {
        is RecommendationState.Content -> {
            val result = state.result
            // A tap reports the click and the open attempt, then asks the opener to open the item,
            // and reports the outcome when the opener calls back with success or failure.
            AppRecommendationStrip(
                result = result,
                modifier = modifier,
                onSelect = { item, index ->
                    service.trackCardClick(appRecommendationRequest, result.requestId, item, index)
                    service.trackOpenAttempt(appRecommendationRequest, result.requestId, item, index)
                    opener.openRecommendation(item) { success ->
                        service.trackOpenResult(appRecommendationRequest, result.requestId, item, index, success)
                    }
                }
            )
        }
        is RecommendationState.Empty -> {
            val title = RecommendationStrings.INSTANCE.emptyTitle(currentComposer, 0)
            // A disabled module and an empty list share a title but get different messages.
            val message = when (state.reason) {
                RecommendationEmptyReason.ModuleDisabled -> RecommendationStrings.INSTANCE.disabledMessage(currentComposer, 0)
                RecommendationEmptyReason.NoItems -> RecommendationStrings.INSTANCE.emptyMessage(currentComposer, 0)
            }
            AppRecommendationStateCard(
                title = title,
                modifier = modifier,
                message = message
            )
        }
        is RecommendationState.LoadFailed -> {
            // Incrementing retryKey relaunches the fetch effect and bypasses the fresh-cache skip;
            // the failure card stays until the new fetch returns.
            AppRecommendationStateCard(
                title = RecommendationStrings.INSTANCE.loadFailedTitle(currentComposer, 0),
                modifier = modifier,
                message = RecommendationStrings.INSTANCE.loadFailedMessage(currentComposer, 0),
                actionText = MmStrings.retry,
                onAction = {
                    retryKey += 1
                }
            )
        }
        is RecommendationState.Loading -> {
            // A placeholder shaped like an item card, shown while no result exists.
            AppRecommendationLoadingCard(
                modifier = modifier
            )
        }
    }
}

/**
 * Full-screen page with a title bar over a scrolling AppRecommendationEntry.
 */
@Composable
fun AppRecommendationListPage(
    scene: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    sourceAppId: String = ServiceRegistry.INSTANCE.appIdValue,
    maxItems: Int = Int.MAX_VALUE,
    title: String? = null
) {
    // With no title passed, the default recommendation title string is used.
    val resolvedTitle = title ?: RecommendationStrings.INSTANCE.title(currentComposer, 0)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(MmColor.background))
    ) {
        MmTitleBar(title = resolvedTitle, onBack = onBack)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = MmSpacing.large, vertical = MmSpacing.medium)
        ) {
            AppRecommendationEntry(
                scene = scene,
                modifier = Modifier.fillMaxWidth(),
                sourceAppId = sourceAppId,
                maxItems = maxItems
            )
            // Adds space equal to the navigation bar height so the last card can scroll clear of
            // it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * One recommendation row: icon, title, optional subtitle and description, and an optional source
 * button, all sending the same item and index to onSelect.
 */
@Composable
fun AppRecommendationCard(
    item: AppRecommendationItem,
    index: Int,
    onSelect: (AppRecommendationItem, Int) -> Unit
) {
    val shape = RoundedCornerShape(MmRadius.large)
    val title = item.displayTitle()
    val subtitle = item.displaySubtitle()
    val description = item.displayDescription()
    val source = item.displaySource()
    // The clip comes before the background and click handling so both follow the rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Color(MmColor.surface))
            .border(MmBorder.thin, Color(MmColor.divider), shape)
            .clickable {
                onSelect(item, index)
            }
            .padding(MmSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppRecommendationIcon(item, MmSize.icon, MmRadius.medium)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall)
        ) {
            MmText(
                text = title,
                role = MmTextStyle.Title,
                maxLines = 1,
                color = MmColor.textPrimary,
                overflow = TextOverflow.Ellipsis
            )
            // Empty texts are skipped rather than drawn as blank lines.
            if (subtitle.isNotBlank()) {
                MmText(
                    text = subtitle,
                    role = MmTextStyle.Body,
                    maxLines = 1,
                    color = MmColor.textSecondary,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (description.isNotBlank()) {
                MmText(
                    text = description,
                    role = MmTextStyle.Caption,
                    maxLines = 2,
                    color = MmColor.textTertiary,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The button shows the trimmed download source name and fires the same selection as
        // tapping the row.
        if (source.isNotBlank()) {
            AppRecommendationCompactCta(source) { onSelect(item, index) }
        }
    }
}

/**
 * Shows the cover picture for the current language when one decodes, otherwise the drawn fallback
 * card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AppRecommendationEntryPointCard(
    title: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val coverImage = rememberCoverImage(currentCoverLanguage())
    if (coverImage != null) {
        // The aspect ratio fixes the height from the full width, and Crop fills that box by
        // cutting the bitmap's overflow.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(2.3498695f)
                .clip(RoundedCornerShape(MmRadius.large))
                .combinedClickable(onClick = onClick)
        ) {
            Image(
                bitmap = coverImage,
                contentDescription = title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Returning here keeps the fallback card from also being drawn.
        return
    }
    // Drawn card used when no cover image is available.
    AppRecommendationEntryPointFallbackCard(title, modifier, onClick)
}

/**
 * An accent-gradient row with a square badge holding the title's first character, then the title
 * on one line.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AppRecommendationEntryPointFallbackCard(
    title: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(MmRadius.large))
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(MmColor.accent),
                        Color(MmColor.accent).copy(alpha = 0.78f)
                    )
                )
            )
            .combinedClickable(onClick = onClick)
            .padding(horizontal = MmSpacing.medium, vertical = MmSpacing.small),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(MmRadius.medium))
                .background(Color(MmColor.surface).copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center
        ) {
            // take(1) gives an empty badge for an empty title instead of throwing.
            MmText(
                text = title.take(1),
                role = MmTextStyle.BodyLarge,
                maxLines = 1,
                color = MmColor.surface
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall)
        ) {
            MmText(
                text = title,
                role = MmTextStyle.Title,
                maxLines = 1,
                color = MmColor.surface,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Stacks one card per item; the caller has already cut the list to maxItems.
 */
@Composable
internal fun AppRecommendationStrip(
    result: AppRecommendationResult,
    modifier: Modifier,
    onSelect: (AppRecommendationItem, Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MmSpacing.medium)
    ) {
        // The index is shifted to start at 1, the same numbering the impression tracking uses.
        result.items.forEachIndexed { index, item ->
            AppRecommendationCard(
                item = item,
                index = index + 1,
                onSelect = onSelect
            )
        }
    }
}

/**
 * Shows the item's icon image, or its initial when the URL is blank or loading failed.
 */
@Composable
internal fun AppRecommendationIcon(
    item: AppRecommendationItem,
    sizeDp: Dp,
    cornerDp: Dp
) {
    val shape = RoundedCornerShape(cornerDp)
    // Keyed on the URL, so a new URL gets a fresh attempt while a failed one stays on the initial.
    var iconLoadFailed by remember(item.iconUrl) {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier
            .size(sizeDp)
            .clip(shape)
            .background(Color(MmColor.background)),
        contentAlignment = Alignment.Center
    ) {
        // After onLoadFailed sets the flag, the next recomposition swaps the image for the
        // initial.
        if (item.iconUrl.isNotBlank() && !iconLoadFailed) {
            MmImage(
                uri = item.iconUrl,
                contentDescription = item.displayTitle(),
                modifier = Modifier.fillMaxSize(),
                cornerRadius = cornerDp,
                contentScale = ContentScale.Crop,
                onLoadFailed = {
                    iconLoadFailed = true
                }
            )
        } else {
            MmText(
                text = item.initial(),
                role = MmTextStyle.Title,
                maxLines = 1,
                color = MmColor.accent
            )
        }
    }
}

/**
 * Centered card for the empty and failed states, with an optional message and button.
 */
@Composable
internal fun AppRecommendationStateCard(
    title: String,
    modifier: Modifier = Modifier,
    message: String = "",
    actionText: String = "",
    onAction: (() -> Unit)? = null
) {
    val shape = RoundedCornerShape(MmRadius.large)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Color(MmColor.surface))
            .border(MmBorder.regular, Color(MmColor.divider), shape)
            .padding(horizontal = MmSpacing.medium, vertical = MmSpacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(MmSpacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MmText(
            text = title,
            role = MmTextStyle.Title,
            maxLines = 2,
            color = MmColor.textPrimary,
            overflow = TextOverflow.Ellipsis
        )
        if (message.isNotBlank()) {
            MmText(
                text = message,
                role = MmTextStyle.Body,
                maxLines = 3,
                color = MmColor.textSecondary,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The button needs both a non-blank label and a handler; the empty-state cards pass
        // neither, so they show no button.
        if (actionText.isNotBlank() && onAction != null) {
            mmButton(
                text = actionText,
                onClick = onAction,
                variant = MmButtonVariant.Secondary
            )
        }
    }
}

/**
 * Skeleton that mirrors AppRecommendationCard's layout with divider-coloured shapes: icon square,
 * three text bars and a button pill.
 */
@Composable
internal fun AppRecommendationLoadingCard(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(MmRadius.large)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Color(MmColor.surface))
            .border(MmBorder.thin, Color(MmColor.divider), shape)
            .padding(MmSpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(MmSize.icon)
                .clip(RoundedCornerShape(MmRadius.medium))
                .background(Color(MmColor.divider))
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MmSpacing.extraSmall)
        ) {
            // The bars take 52 percent, 76 percent and all of the column width, giving uneven line
            // lengths.
            Box(
                Modifier
                    .fillMaxWidth(0.52f)
                    .height(MmSpacing.medium)
                    .clip(RoundedCornerShape(MmRadius.small))
                    .background(Color(MmColor.divider))
            )
            Box(
                Modifier
                    .fillMaxWidth(0.76f)
                    .height(MmSpacing.medium)
                    .clip(RoundedCornerShape(MmRadius.small))
                    .background(Color(MmColor.divider))
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(MmSpacing.small)
                    .clip(RoundedCornerShape(MmRadius.small))
                    .background(Color(MmColor.divider))
            )
        }
        // The pill's width is kept between the icon size and the icon size plus the extra-large
        // spacing.
        Box(
            Modifier
                .height(MmSize.chip)
                .widthIn(MmSize.icon, MmSize.icon + MmSpacing.extraLarge)
                .clip(RoundedCornerShape(50))
                .background(Color(MmColor.divider))
        )
    }
}

@Composable
internal fun AppRecommendationCompactCta(
    text: String,
    onClick: () -> Unit
) {
    // A 50 percent corner radius makes a pill; vertical padding of half the gap between touch
    // target and chip heights centers the chip, e.g. a 48 dp target and a 32 dp chip give 8 dp
    // above and below. The chip height must not exceed the touch target, since Compose rejects
    // negative padding.
    val shape = RoundedCornerShape(50)
    // The outer box keeps the touch target; the visible pill is centered inside it.
    Box(
        modifier = Modifier
            .height(MmSize.touchTarget)
            .widthIn(max = MmSize.icon + MmSpacing.extraLarge)
            .clip(shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(vertical = (MmSize.touchTarget - MmSize.chip) / 2),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .height(MmSize.chip)
                .clip(shape)
                .background(Color(MmColor.primary).copy(alpha = 0.12f))
                .padding(horizontal = MmSpacing.medium),
            contentAlignment = Alignment.Center
        ) {
            MmText(
                text = text,
                role = MmTextStyle.Caption,
                maxLines = 1,
                color = MmColor.primary,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Maps the app language to the cover-picture language; the when covers both app languages, so no
 * other branch is needed.
 */
@Composable
fun currentCoverLanguage(): CoverLanguage {
    val language = LocalLanguage.current
    return when (language) {
        AppLanguage.ZH -> CoverLanguage.ZH
        AppLanguage.EN -> CoverLanguage.EN
    }
}

/**
 * Falls back to the trimmed subtitle when the trimmed title is blank, e.g. title "  " and subtitle
 * " Notes " give "Notes".
 */
fun AppRecommendationItem.displayTitle(): String {
    val trimmedTitle = title.trim()
    return if (trimmedTitle.isBlank()) subtitle.trim() else trimmedTitle
}

/**
 * Avoids repeating the title: with title "Notes" and subtitle "notes" the subtitle is dropped, and
 * tags [" Active ", " ", "Tools"] then yield "Tools"; with no usable tag the result is empty.
 */
fun AppRecommendationItem.displaySubtitle(): String {
    val displayTitle = displayTitle()
    val trimmedSubtitle = subtitle.trim()
    if (trimmedSubtitle.isNotBlank() && !trimmedSubtitle.equals(displayTitle, ignoreCase = true)) {
        return trimmedSubtitle
    }
    // Otherwise fall back to the first meaningful tag.
    return tags
        .map { it.trim() }
        .filter { it.isNotBlank() && !it.equals("active", ignoreCase = true) }
        .firstOrNull() ?: ""
}

/**
 * Trimmed so whitespace-only labels count as blank and the card hides them.
 */
fun AppRecommendationItem.displayDescription(): String = downloadLabel.trim()

/**
 * Used as the source button's label, and trimmed so a whitespace-only name hides the button.
 */
fun AppRecommendationItem.displaySource(): String = downloadSourceName.trim()

/**
 * Empty when both title and subtitle are blank.
 */
fun AppRecommendationItem.initial(): String = displayTitle().take(1)

// A failed refetch keeps the previous result when there is one.
fun mergeFetchedResult(
    previous: Result<AppRecommendationResult>?,
    fetched: Result<AppRecommendationResult>
): Result<AppRecommendationResult>? {
    // Only one case keeps the previous result: the fetch failed and something was already shown or
    // failed before; a success always replaces it, and a first failure is returned as is.
    return if (fetched.isSuccess || previous == null) fetched else previous
}

/**
 * Maps the result to one of four UI states: null to Loading, failure to LoadFailed, and success to
 * Empty or Content.
 */
private fun Result<AppRecommendationResult>?.toUiState(maxItems: Int): RecommendationState {
    if (this == null) {
        return RecommendationState.Loading.INSTANCE
    }
    return fold(
        onSuccess = { result ->
            if (!result.moduleEnabled) {
                // A disabled module is reported as empty before its items are looked at.
                RecommendationState.Empty(RecommendationEmptyReason.ModuleDisabled)
            } else {
                // Negative maxItems is treated as 0; e.g. 5 items with maxItems 3 keep the first
                // 3, while maxItems 0 leaves none and yields the NoItems empty state.
                val items = result.items.take(maxItems.coerceAtLeast(0))
                if (items.isEmpty()) {
                    RecommendationState.Empty(RecommendationEmptyReason.NoItems)
                } else {
                    // The copy keeps the enabled flag, cache TTL and request id and swaps in the
                    // cut list, so tracking sees only the shown items.
                    RecommendationState.Content(result.copy(result.moduleEnabled, result.cacheTtlSeconds, result.requestId, items))
                }
            }
        },
        onFailure = { RecommendationState.LoadFailed.INSTANCE }
    )
}

/** The languages the entry's cover picture comes in. */
enum class CoverLanguage { ZH, EN }

/** The entry's cover picture for [language] (IconResources' drawables), or null when there is none. */
@Composable
fun rememberCoverImage(language: CoverLanguage): ImageBitmap? {
    // Resources are captured here; the bitmap is decoded once per language and kept across
    // recompositions.
    val resources = LocalContext.current.resources
    return remember(language) {
        // ZH uses the primary resource and every other language the secondary one.
        val id = if (language == CoverLanguage.ZH) IconResources.primaryIconRes else IconResources.secondaryIconRes
        // Decoding errors and a null decode both become null, which sends the caller to the
        // fallback card.
        runCatching { BitmapFactory.decodeResource(resources, id)?.asImageBitmap() }.getOrNull()
    }
}

/** The card sizes, from the theme's size tokens. */
private object MmSize {
    /**
     * Each getter is composable and rereads the theme token on every access, converting it to dp.
     */
    val icon: Dp @Composable get() = app.ui.MmSize.INSTANCE.getAvatarLarge(currentComposer, 0).dp
    val chip: Dp @Composable get() = app.ui.MmSize.INSTANCE.getChipHeight(currentComposer, 0).dp
    val touchTarget: Dp @Composable get() = app.ui.MmSize.INSTANCE.getControlM(currentComposer, 0).dp
}

/** Card outlines: the theme's stroke width. */
private object MmBorder {
    val thin: Dp @Composable get() = app.ui.MmSize.INSTANCE.getIconStroke(currentComposer, 0).dp
    /**
     * Returns the same width as thin, so state cards and item cards are outlined alike.
     */
    val regular: Dp @Composable get() = thin
}
