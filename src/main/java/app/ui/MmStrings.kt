/*
 * Maps each named text to a fixed index in UiStrings' language tables and reads it in the language
 * LocalLanguage holds during composition. MmStrings.text does every lookup, and the MmStrings
 * properties and PlaybackStrings only pick indexes. Several names share one index or alias another
 * property, so they always show the same text. Index order does not follow declaration order, so a
 * new name's index has to come from the table itself.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.core.AppLanguage
import app.core.UiStrings

/**
 * The design system's shared texts, in the app language of [LocalLanguage], read from the
 * positional tables of [UiStrings] (the same index in both languages).
 */
object MmStrings {
    // The stability mask Java callers pass, under the name the decompiled callers use.
    const val ZERO = 0

    /**
     * Chooses the Chinese table only for AppLanguage.ZH; every other language reads the English
     * one. An index past the table's end throws, and so does an entry that is not a String,
     * through the cast. Reading LocalLanguage.current makes each caller's text follow that local.
     */
    @Composable @ReadOnlyComposable
    internal fun text(index: Int): String =
        (if (LocalLanguage.current == AppLanguage.ZH) UiStrings.chinese() else UiStrings.english()).values[index] as String

    /**
     * Indexes start at 3 and skip values; gaps such as 0 to 2 and 11 to 13 have no name in this
     * object.
     */
    val labelLanguage: String @Composable @ReadOnlyComposable get() = text(3)
    val valueFollowSystem: String @Composable @ReadOnlyComposable get() = text(4)
    val valueChinese: String @Composable @ReadOnlyComposable get() = text(5)
    val valueEnglish: String @Composable @ReadOnlyComposable get() = text(6)
    val labelDarkMode: String @Composable @ReadOnlyComposable get() = text(7)
    val themeSystem: String @Composable @ReadOnlyComposable get() = text(8)
    val themeLight: String @Composable @ReadOnlyComposable get() = text(9)
    val themeDark: String @Composable @ReadOnlyComposable get() = text(10)
    /**
     * loading also backs loadingPhotos below.
     */
    val loading: String @Composable @ReadOnlyComposable get() = text(14)
    val buttonDisabledPermissionRequesting: String @Composable @ReadOnlyComposable get() = text(16)
    val privacyDialogAgreeHint: String @Composable @ReadOnlyComposable get() = text(17)
    val retry: String @Composable @ReadOnlyComposable get() = text(23)
    val confirm: String @Composable @ReadOnlyComposable get() = text(33)
    val cancel: String @Composable @ReadOnlyComposable get() = text(34)
    val back: String @Composable @ReadOnlyComposable get() = text(35)
    val appRatingPromptTitle: String @Composable @ReadOnlyComposable get() = text(53)
    val appRatingPromptMessage: String @Composable @ReadOnlyComposable get() = text(54)
    val appRatingPromptRate: String @Composable @ReadOnlyComposable get() = text(55)
    val appRatingPromptLater: String @Composable @ReadOnlyComposable get() = text(56)
    val appRatingEntryTitle: String @Composable @ReadOnlyComposable get() = text(57)
    val forceUpdateTitle: String @Composable @ReadOnlyComposable get() = text(59)
    val forceUpdateMessage: String @Composable @ReadOnlyComposable get() = text(60)
    val forceUpdateAction: String @Composable @ReadOnlyComposable get() = text(61)
    val appUpdateAvailable: String @Composable @ReadOnlyComposable get() = text(62)
    val forceUpdateOpenFailed: String @Composable @ReadOnlyComposable get() = text(63)
    val mediaInfoLivePhotoLabel: String @Composable @ReadOnlyComposable get() = text(82)
    val infoTitle: String @Composable @ReadOnlyComposable get() = text(83)
    /**
     * mediaInfoTitle and infoTitle share index 83, so a change to that entry changes both.
     */
    val mediaInfoTitle: String @Composable @ReadOnlyComposable get() = text(83)
    val mediaInfoDate: String @Composable @ReadOnlyComposable get() = text(84)
    val mediaInfoLocation: String @Composable @ReadOnlyComposable get() = text(86)
    val mediaInfoName: String @Composable @ReadOnlyComposable get() = text(88)
    val mediaInfoPath: String @Composable @ReadOnlyComposable get() = text(91)
    val mediaInfoType: String @Composable @ReadOnlyComposable get() = text(92)
    val mediaInfoResolution: String @Composable @ReadOnlyComposable get() = text(93)
    val mediaInfoSize: String @Composable @ReadOnlyComposable get() = text(94)
    val mediaInfoDuration: String @Composable @ReadOnlyComposable get() = text(95)
    val mediaInfoShare: String @Composable @ReadOnlyComposable get() = text(97)
    val mediaInfoShareUnavailable: String @Composable @ReadOnlyComposable get() = text(98)
    /**
     * These three fill the gaps at 85, 87 and 96 left by the list above, which is why they sit out
     * of order.
     */
    val mediaInfoAdded: String @Composable @ReadOnlyComposable get() = text(85)
    val mediaInfoAlbum: String @Composable @ReadOnlyComposable get() = text(87)
    val mediaInfoFormat: String @Composable @ReadOnlyComposable get() = text(96)
    /**
     * Media type names take 78 to 81, just before the live photo label at 82.
     */
    val mediaTypeImage: String @Composable @ReadOnlyComposable get() = text(78)
    val mediaTypeVideo: String @Composable @ReadOnlyComposable get() = text(79)
    val mediaTypeAudio: String @Composable @ReadOnlyComposable get() = text(80)
    val mediaTypeGif: String @Composable @ReadOnlyComposable get() = text(81)
    /**
     * Play and pause at 221 and 222 sit inside the playback block that PlaybackStrings reads from
     * 220 to 230.
     */
    val playLabel: String @Composable @ReadOnlyComposable get() = text(221)
    val pauseLabel: String @Composable @ReadOnlyComposable get() = text(222)
    val preview: String @Composable @ReadOnlyComposable get() = text(102)
    val manageAccess: String @Composable @ReadOnlyComposable get() = text(170)
    /**
     * delete also backs remove at the end of this object.
     */
    val delete: String @Composable @ReadOnlyComposable get() = text(172)
    val selectAll: String @Composable @ReadOnlyComposable get() = text(173)
    val deselectAll: String @Composable @ReadOnlyComposable get() = text(174)
    val labelFontSize: String @Composable @ReadOnlyComposable get() = text(186)
    val fontSizeSmall: String @Composable @ReadOnlyComposable get() = text(187)
    val fontSizeDefault: String @Composable @ReadOnlyComposable get() = text(188)
    val fontSizeLarge: String @Composable @ReadOnlyComposable get() = text(189)
    val fontSizeExtraLarge: String @Composable @ReadOnlyComposable get() = text(190)
    val fontSizeHuge: String @Composable @ReadOnlyComposable get() = text(191)
    val goToSettings: String @Composable @ReadOnlyComposable get() = text(194)
    val permissionGuideGrantAction: String @Composable @ReadOnlyComposable get() = text(195)
    /**
     * A second name for index 195 in snake case; it returns the same text as
     * permissionGuideGrantAction.
     */
    val permission_guide_grant_action: String @Composable @ReadOnlyComposable get() = text(195)
    val permission_guide_later_action: String @Composable @ReadOnlyComposable get() = text(196)
    val privacyDialogTitle: String @Composable @ReadOnlyComposable get() = text(197)
    val privacyDialogSummary: String @Composable @ReadOnlyComposable get() = text(198)
    val privacyDialogCheckbox: String @Composable @ReadOnlyComposable get() = text(199)
    val privacyDialogAgree: String @Composable @ReadOnlyComposable get() = text(200)
    val privacyDialogDisagree: String @Composable @ReadOnlyComposable get() = text(201)
    val privacyPolicyLink: String @Composable @ReadOnlyComposable get() = text(202)
    val userAgreementLink: String @Composable @ReadOnlyComposable get() = text(203)
    val disclaimerLink: String @Composable @ReadOnlyComposable get() = text(204)
    val personalInfoCollectionLink: String @Composable @ReadOnlyComposable get() = text(205)
    val sectionAbout: String @Composable @ReadOnlyComposable get() = text(206)
    val legalPrivacyPolicy: String @Composable @ReadOnlyComposable get() = text(207)
    val legalUserAgreement: String @Composable @ReadOnlyComposable get() = text(208)
    val legalDisclaimer: String @Composable @ReadOnlyComposable get() = text(211)
    val legalPersonalInfoList: String @Composable @ReadOnlyComposable get() = text(212)
    /**
     * Index 223 belongs to the playback block, beside play and pause.
     */
    val playbackProgress: String @Composable @ReadOnlyComposable get() = text(223)
    // The album picker's texts.
    val allPhotos: String @Composable @ReadOnlyComposable get() = text(75)
    val allVideos: String @Composable @ReadOnlyComposable get() = text(76)
    val allMedia: String @Composable @ReadOnlyComposable get() = text(77)
    val alreadySelected: String @Composable @ReadOnlyComposable get() = text(100)
    /**
     * Returned as stored; this getter takes no count.
     */
    val confirmWithCount: String @Composable @ReadOnlyComposable get() = text(101)
    val limitedPhotos: String @Composable @ReadOnlyComposable get() = text(167)
    val limitedVideos: String @Composable @ReadOnlyComposable get() = text(168)
    val limitedMedia: String @Composable @ReadOnlyComposable get() = text(169)
    val unknownAlbum: String @Composable @ReadOnlyComposable get() = text(166)
    /**
     * These two are aliases that read loading and delete, so they follow any change to those
     * indexes.
     */
    val loadingPhotos: String @Composable @ReadOnlyComposable get() = loading
    val remove: String @Composable @ReadOnlyComposable get() = delete
}

/** The playback chrome's texts, from the same tables. */
object PlaybackStrings {
    /**
     * PlaybackStrings can call text because internal members are visible throughout the module;
     * 220 opens the playback block.
     */
    val playerNotAvailable: String @Composable @ReadOnlyComposable get() = MmStrings.text(220)
    /**
     * retry reuses the shared index 23 rather than an entry of its own in the playback block.
     */
    val retry: String @Composable @ReadOnlyComposable get() = MmStrings.retry
    val playbackSpeed: String @Composable @ReadOnlyComposable get() = MmStrings.text(224)
    /**
     * Each of 224 to 230 is read straight from the table with no alias.
     */
    val mute: String @Composable @ReadOnlyComposable get() = MmStrings.text(225)
    val unmute: String @Composable @ReadOnlyComposable get() = MmStrings.text(226)
    val enterFullscreen: String @Composable @ReadOnlyComposable get() = MmStrings.text(227)
    val exitFullscreen: String @Composable @ReadOnlyComposable get() = MmStrings.text(228)
    /**
     * The ten-second seek labels at 229 and 230 are the highest indexes named in either object.
     */
    val seekBackwardTenSeconds: String @Composable @ReadOnlyComposable get() = MmStrings.text(229)
    val seekForwardTenSeconds: String @Composable @ReadOnlyComposable get() = MmStrings.text(230)
}
