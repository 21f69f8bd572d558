/*
 * Holds 175 display texts for one language. They come in once, by position, through the
 * constructor and go out unchanged through one getter per field. There are no setters, no
 * formatting and no lookup by key. The first 137 fields are read through get-prefixed getters, and
 * the last 38, the diagnosis report texts, through getters named exactly like their fields.
 * Fields, constructor parameters, assignments and getters all follow the same order, so adding a
 * text means adding it at the same position in all four places.
 */
package app.m4s;

/**
 * One language's texts of the m4s screens, in the order AppStrings lists them. The screens read
 * them through M4sStrings (getters), the diagnosis report through DiagnosisText (the lines from
 * "pleaseFixIssues" on, read by their own names).
 */
public final class M4sStringTable {
    /**
     * Every field is final and is assigned exactly once, in the constructor. A table's texts
     * therefore cannot change after it is built, and showing another language takes another
     * instance. Under the Java memory model, any thread that gets the reference after construction
     * sees all these final fields fully set.
     */
    private final String appName;
    private final String tabHome;
    private final String tabFiles;
    private final String tabSettings;
    /**
     * These are six title and description pairs. Each Desc text is a field of its own, and nothing
     * here checks that a title and its description are both given. The audioOnly and videoOnly
     * texts sit beside ConversionMode's AudioOnly and VideoOnly constants, but this class makes no
     * link between them.
     */
    private final String batchConvert;
    private final String batchConvertDesc;
    private final String singleMerge;
    private final String singleMergeDesc;
    private final String audioOnly;
    private final String audioOnlyDesc;
    private final String videoOnly;
    private final String videoOnlyDesc;
    /**
     * The four scan texts are stored side by side. The caller picks which one fits the scan
     * result, and the table only hands the chosen text back.
     */
    private final String scanning;
    private final String scanComplete;
    private final String noFilesFound;
    private final String scanFailed;
    /**
     * Fields ending in Fmt are stored like every other field. No placeholder in them is filled,
     * counted or checked here, so the number and order of arguments is agreed only between the
     * text and the code that formats it. The Vip variants are separate fields and are not built
     * from the plain ones.
     */
    private final String convertSelectedFmt;
    private final String convertSelectedVipFmt;
    private final String startConvert;
    private final String startConvertVip;
    /**
     * Each missing-selection case has its own text. The video-and-audio case is a separate field,
     * not a join of the video and audio prompts, so every language must supply it as a whole
     * sentence.
     */
    private final String selectVideoBeforeConvert;
    private final String selectAudioBeforeConvert;
    private final String selectVideoAndAudioBeforeConvert;
    private final String selectFilesBeforeConvert;
    /**
     * progressFmt and fileProcessingEstimateFmt are format texts in this group. Like every Fmt
     * field, they come back raw and unfilled, and the caller supplies the values.
     */
    private final String conversionTasks;
    private final String conversionComplete;
    private final String conversionFailed;
    private final String progressFmt;
    private final String cancelConversion;
    private final String conversionBlockingMessage;
    private final String conversionBlockingHint;
    private final String fileProcessingEstimateFmt;
    private final String cancelAndDoLater;
    /**
     * batchConvertingFmt is the only format text among these six batch-control fields. The two
     * AfterCurrent texts and the two Requested texts are four independent fields, so each one can
     * differ per language without affecting the others.
     */
    private final String batchConvertingFmt;
    private final String batchPauseAfterCurrent;
    private final String batchStopAfterCurrent;
    private final String batchPauseRequested;
    private final String batchCancelRequested;
    private final String batchBusy;
    /**
     * selectInputFile is stored apart from selectVideoFile and selectAudioFile, so a single-input
     * prompt is never derived from the two track prompts.
     */
    private final String back;
    private final String selectVideoFile;
    private final String selectAudioFile;
    private final String selectInputFile;
    private final String outputFileName;
    /**
     * There are four status labels here, and ItemStatus also has four values: Pending, Running,
     * Success and Failed. The label beside Running is named converting. This class does no mapping
     * between the enum and these fields, so whatever maps a status to a label must keep that
     * pairing.
     */
    private final String pending;
    private final String converting;
    private final String success;
    private final String failed;
    /**
     * cancelled is a status label. It is a different field from canceledSuggestion further down,
     * which is a diagnosis text. The two getters, getCancelled() and canceledSuggestion(), return
     * different strings.
     */
    private final String cancelled;
    /**
     * These texts belong to the output list and its actions. noOutputFiles is the empty-list text;
     * the table does not decide when the list is empty.
     */
    private final String outputFiles;
    private final String noOutputFiles;
    private final String rename;
    private final String deleteMessage;
    /**
     * The settings texts are plain values. appVersion is a label field, while the version number
     * text itself comes from versionFmt below.
     */
    private final String settings;
    private final String theme;
    private final String thirdPartySdkList;
    private final String appVersion;
    /**
     * permissionDenied here is a plain label. It is separate from DiagnosisCode.PermissionDenied,
     * whose suggestion text is regrantOutputPermissionSuggestion in the diagnosis block.
     */
    private final String permissionRequired;
    private final String permissionDenied;
    private final String grantPermission;
    /**
     * conversionFailedFmt is a format text and is separate from the plain conversionFailed field
     * above. A caller that needs the detailed form must read the Fmt field and fill it itself.
     */
    private final String fileNotFound;
    private final String conversionFailedFmt;
    private final String noStoragePermission;
    /**
     * foundGroupsFmt is a format text, unfilled like the others. The rest of this scan-directory
     * group is plain text.
     */
    private final String tapToSelect;
    private final String selectScanDir;
    private final String scanFiles;
    private final String foundGroupsFmt;
    /**
     * These five import texts are kept separate, so a failed import and an import of a non-m4s
     * file can show different messages.
     */
    private final String importM4sFiles;
    private final String importMoreM4s;
    private final String importScopeHint;
    private final String importNotM4s;
    private final String importFailed;
    private final String deleteRecordHint;
    /**
     * These are texts for actions on an output file. ringtoneSet and ringtoneFailed are two fields
     * for the two outcomes; the table does not record which outcome happened.
     */
    private final String saveToGallery;
    private final String setAsRingtone;
    private final String ringtoneSet;
    private final String ringtoneFailed;
    private final String feedbackHint;
    private final String feedbackSubmit;
    /**
     * outputName is a different field from outputFileName further up, and getOutputName() and
     * getOutputFileName() return different strings. outputNamePlaceholder is a third, separate
     * text.
     */
    private final String outputName;
    private final String outputNamePlaceholder;
    /**
     * There are three instruction texts, one for each single-conversion kind. All three are held
     * no matter which mode is active.
     */
    private final String mergeAvInstruction;
    private final String videoOnlyInstruction;
    private final String audioOnlyInstruction;
    /**
     * managePendingFmt is a format text. The three outputMode texts sit beside BatchOutputMode's
     * Auto, VideoOnly and AudioOnly, in the same order, but nothing here maps one to the other.
     */
    private final String batchTitle;
    private final String managePendingFmt;
    private final String outputModeLabel;
    private final String outputModeAuto;
    private final String outputModeVideoOnly;
    private final String outputModeAudioOnly;
    private final String batchHint;
    /**
     * noPendingFiles is the empty-queue text for the pending list. restore and moveToPending are
     * separate texts for the two directions of moving an item.
     */
    private final String pendingQueue;
    private final String restore;
    private final String noPendingFiles;
    private final String filesHint;
    private final String deleteSelected;
    /**
     * nameFormat and nameFormatDesc are a title and description pair. namingRules is a separate
     * text, not built from them.
     */
    private final String nameFormat;
    private final String nameFormatDesc;
    private final String namingRules;
    private final String copied;
    private final String moveToPending;
    /**
     * The scan rules have one field per platform: Android, Ios and Harmony. All three are held in
     * every table whatever the running platform, so the caller must choose which to show.
     */
    private final String scanRulesTitle;
    private final String scanRulesIntro;
    private final String scanRulesAndroid;
    private final String scanRulesIos;
    private final String scanRulesHarmony;
    private final String scanRulesNote;
    private final String scanDirectory;
    private final String scanDirectoryDesc;
    /**
     * The storage permission explanation is split into five fields. A caller that shows it as one
     * block joins them itself, since this class never concatenates fields.
     */
    private final String storagePermissionName;
    private final String storagePermissionPurpose;
    private final String storagePermissionImpact;
    private final String storagePermissionStep;
    private final String storagePermissionBoundary;
    private final String feedbackAttachmentPermissionIssue;
    /**
     * video and audio are short labels and are separate from videoM4s and audioM4s in the
     * diagnosis block. getVideo() and videoM4s() return different strings.
     */
    private final String video;
    private final String audio;
    private final String skipForNow;
    /**
     * noVideoTrack and noAudioTrack are plain messages. The diagnosis texts for the same
     * conditions are selectVideoTrackSuggestion and selectAudioTrackSuggestion, which are separate
     * fields.
     */
    private final String noVideoTrack;
    private final String noAudioTrack;
    private final String insufficientStorage;
    /**
     * pause and resume are two separate fields; one label is not derived from the other.
     */
    private final String pause;
    private final String resume;
    private final String scanDirectoryDefault;
    private final String scanDirectoryGranted;
    /**
     * These are account and section texts. accountLoggedIn is a plain label with no user data
     * inserted here.
     */
    private final String loginPrompt;
    private final String invite;
    private final String sectionAppearance;
    private final String sectionFunction;
    private final String accountLoggedIn;
    private final String versionFmt;
    private final String copyrightFmt;
    /**
     * These are pay sheet texts. popular is a standalone label stored beside them.
     */
    private final String paySheetTitle;
    private final String paySheetButton;
    private final String payPlanVipTitle;
    private final String payPlanVipDesc;
    private final String popular;
    /**
     * This line begins the 38 diagnosis fields, which are read through getters without the get
     * prefix. The first five are report headings and input labels, and they do not pair with
     * DiagnosisCode.
     */
    private final String pleaseFixIssues;
    private final String otherChecksByOrder;
    private final String technicalDetailsPrefix;
    private final String videoM4s;
    private final String audioM4s;
    /**
     * These 33 suggestion fields, from here to defaultConversionSuggestion, match DiagnosisCode's
     * 33 constants one for one and in the same order. The names differ, though: MissingInput, the
     * first constant, sits opposite grantAuthorizationSuggestion. For that reason a lookup by name
     * would fail, and adding a code means adding its text at the same position here.
     */
    private final String grantAuthorizationSuggestion;
    private final String selectM4sSuggestion;
    private final String selectReadableM4sSuggestion;
    private final String reselectAuthorizedDirectorySuggestion;
    private final String inaccessibleM4sSuggestion;
    private final String reauthorizeDirectorySuggestion;
    /**
     * This is the seventh suggestion and lines up with the seventh code, MediaProbeFailed, even
     * though its name mentions repairing media files. It shows that these names do not follow the
     * enum's names.
     */
    private final String repairMediaFilesSuggestion;
    private final String keepCompleteSegmentsSuggestion;
    private final String selectVideoTrackSuggestion;
    private final String chooseVideoM4sSuggestion;
    private final String selectAudioTrackSuggestion;
    private final String chooseAudioM4sSuggestion;
    /**
     * The 13th and 14th suggestions, checkVideoDurationSuggestion and
     * checkAudioDurationSuggestion, line up with InvalidVideoDuration and InvalidAudioDuration,
     * the 13th and 14th codes.
     */
    private final String checkVideoDurationSuggestion;
    private final String checkAudioDurationSuggestion;
    private final String outputSpaceLowSuggestion;
    private final String cleanStorageSuggestion;
    /**
     * This is the 17th suggestion, opposite EmptyOutput. Three fields later,
     * regrantOutputPermissionSuggestion is the 20th, opposite PermissionDenied.
     */
    private final String checkGeneratedFileSuggestion;
    private final String deleteFailedOutputSuggestion;
    private final String systemNoSpaceSuggestion;
    private final String regrantOutputPermissionSuggestion;
    private final String changeOutputLocationSuggestion;
    private final String checkPathExistsSuggestion;
    private final String rechooseFilesSuggestion;
    private final String converterNoAudioSuggestion;
    private final String pairSameCacheItemSuggestion;
    private final String converterNoVideoSuggestion;
    private final String incompleteContainerSuggestion;
    private final String doNotEditM4sSuggestion;
    private final String harmonyMp3TranscodeFailedSuggestion;
    private final String keepOriginalSendFeedbackSuggestion;
    /**
     * This is the 31st suggestion and sits opposite DiagnosisCode.Cancelled. It is spelled
     * canceled, unlike the cancelled status label, so a search by one spelling misses the other.
     */
    private final String canceledSuggestion;
    private final String unknownIssueSuggestion;
    /**
     * This is the last field and the 33rd suggestion, opposite DefaultSuggestion. Any new field
     * placed after it falls outside the suggestion block.
     */
    private final String defaultConversionSuggestion;

    /**
     * The constructor takes all 175 texts by position, and every parameter is a String. Two texts
     * passed in swapped order, for example scanComplete and noFilesFound, still compile and only
     * show the wrong text at run time. Parameter order is therefore the only check that each text
     * lands in its field.
     */
    public M4sStringTable(
            String appName,
            String tabHome,
            String tabFiles,
            String tabSettings,
            String batchConvert,
            String batchConvertDesc,
            String singleMerge,
            String singleMergeDesc,
            String audioOnly,
            String audioOnlyDesc,
            String videoOnly,
            String videoOnlyDesc,
            String scanning,
            String scanComplete,
            String noFilesFound,
            String scanFailed,
            String convertSelectedFmt,
            String convertSelectedVipFmt,
            String startConvert,
            String startConvertVip,
            String selectVideoBeforeConvert,
            String selectAudioBeforeConvert,
            String selectVideoAndAudioBeforeConvert,
            String selectFilesBeforeConvert,
            String conversionTasks,
            String conversionComplete,
            String conversionFailed,
            String progressFmt,
            String cancelConversion,
            String conversionBlockingMessage,
            String conversionBlockingHint,
            String fileProcessingEstimateFmt,
            String cancelAndDoLater,
            String batchConvertingFmt,
            String batchPauseAfterCurrent,
            String batchStopAfterCurrent,
            String batchPauseRequested,
            String batchCancelRequested,
            String batchBusy,
            String back,
            String selectVideoFile,
            String selectAudioFile,
            String selectInputFile,
            String outputFileName,
            String pending,
            String converting,
            String success,
            String failed,
            String cancelled,
            String outputFiles,
            String noOutputFiles,
            String rename,
            String deleteMessage,
            String settings,
            String theme,
            String thirdPartySdkList,
            String appVersion,
            String permissionRequired,
            String permissionDenied,
            String grantPermission,
            String fileNotFound,
            String conversionFailedFmt,
            String noStoragePermission,
            String tapToSelect,
            String selectScanDir,
            String scanFiles,
            String foundGroupsFmt,
            String importM4sFiles,
            String importMoreM4s,
            String importScopeHint,
            String importNotM4s,
            String importFailed,
            String deleteRecordHint,
            String saveToGallery,
            String setAsRingtone,
            String ringtoneSet,
            String ringtoneFailed,
            String feedbackHint,
            String feedbackSubmit,
            String outputName,
            String outputNamePlaceholder,
            String mergeAvInstruction,
            String videoOnlyInstruction,
            String audioOnlyInstruction,
            String batchTitle,
            String managePendingFmt,
            String outputModeLabel,
            String outputModeAuto,
            String outputModeVideoOnly,
            String outputModeAudioOnly,
            String batchHint,
            String pendingQueue,
            String restore,
            String noPendingFiles,
            String filesHint,
            String deleteSelected,
            String nameFormat,
            String nameFormatDesc,
            String namingRules,
            String copied,
            String moveToPending,
            String scanRulesTitle,
            String scanRulesIntro,
            String scanRulesAndroid,
            String scanRulesIos,
            String scanRulesHarmony,
            String scanRulesNote,
            String scanDirectory,
            String scanDirectoryDesc,
            String storagePermissionName,
            String storagePermissionPurpose,
            String storagePermissionImpact,
            String storagePermissionStep,
            String storagePermissionBoundary,
            String feedbackAttachmentPermissionIssue,
            String video,
            String audio,
            String skipForNow,
            String noVideoTrack,
            String noAudioTrack,
            String insufficientStorage,
            String pause,
            String resume,
            String scanDirectoryDefault,
            String scanDirectoryGranted,
            String loginPrompt,
            String invite,
            String sectionAppearance,
            String sectionFunction,
            String accountLoggedIn,
            String versionFmt,
            String copyrightFmt,
            String paySheetTitle,
            String paySheetButton,
            String payPlanVipTitle,
            String payPlanVipDesc,
            String popular,
            String pleaseFixIssues,
            String otherChecksByOrder,
            String technicalDetailsPrefix,
            String videoM4s,
            String audioM4s,
            String grantAuthorizationSuggestion,
            String selectM4sSuggestion,
            String selectReadableM4sSuggestion,
            String reselectAuthorizedDirectorySuggestion,
            String inaccessibleM4sSuggestion,
            String reauthorizeDirectorySuggestion,
            String repairMediaFilesSuggestion,
            String keepCompleteSegmentsSuggestion,
            String selectVideoTrackSuggestion,
            String chooseVideoM4sSuggestion,
            String selectAudioTrackSuggestion,
            String chooseAudioM4sSuggestion,
            String checkVideoDurationSuggestion,
            String checkAudioDurationSuggestion,
            String outputSpaceLowSuggestion,
            String cleanStorageSuggestion,
            String checkGeneratedFileSuggestion,
            String deleteFailedOutputSuggestion,
            String systemNoSpaceSuggestion,
            String regrantOutputPermissionSuggestion,
            String changeOutputLocationSuggestion,
            String checkPathExistsSuggestion,
            String rechooseFilesSuggestion,
            String converterNoAudioSuggestion,
            String pairSameCacheItemSuggestion,
            String converterNoVideoSuggestion,
            String incompleteContainerSuggestion,
            String doNotEditM4sSuggestion,
            String harmonyMp3TranscodeFailedSuggestion,
            String keepOriginalSendFeedbackSuggestion,
            String canceledSuggestion,
            String unknownIssueSuggestion,
            String defaultConversionSuggestion) {
        // Each argument is stored as received, with no null check, trimming or copy. A null passed
        // in comes back as null from its getter, and Java Strings are immutable, so the stored
        // references need no copying.
        this.appName = appName;
        this.tabHome = tabHome;
        this.tabFiles = tabFiles;
        this.tabSettings = tabSettings;
        this.batchConvert = batchConvert;
        this.batchConvertDesc = batchConvertDesc;
        this.singleMerge = singleMerge;
        this.singleMergeDesc = singleMergeDesc;
        this.audioOnly = audioOnly;
        this.audioOnlyDesc = audioOnlyDesc;
        this.videoOnly = videoOnly;
        this.videoOnlyDesc = videoOnlyDesc;
        this.scanning = scanning;
        this.scanComplete = scanComplete;
        this.noFilesFound = noFilesFound;
        this.scanFailed = scanFailed;
        this.convertSelectedFmt = convertSelectedFmt;
        this.convertSelectedVipFmt = convertSelectedVipFmt;
        this.startConvert = startConvert;
        this.startConvertVip = startConvertVip;
        this.selectVideoBeforeConvert = selectVideoBeforeConvert;
        this.selectAudioBeforeConvert = selectAudioBeforeConvert;
        this.selectVideoAndAudioBeforeConvert = selectVideoAndAudioBeforeConvert;
        this.selectFilesBeforeConvert = selectFilesBeforeConvert;
        this.conversionTasks = conversionTasks;
        this.conversionComplete = conversionComplete;
        this.conversionFailed = conversionFailed;
        this.progressFmt = progressFmt;
        this.cancelConversion = cancelConversion;
        this.conversionBlockingMessage = conversionBlockingMessage;
        this.conversionBlockingHint = conversionBlockingHint;
        this.fileProcessingEstimateFmt = fileProcessingEstimateFmt;
        this.cancelAndDoLater = cancelAndDoLater;
        this.batchConvertingFmt = batchConvertingFmt;
        this.batchPauseAfterCurrent = batchPauseAfterCurrent;
        this.batchStopAfterCurrent = batchStopAfterCurrent;
        this.batchPauseRequested = batchPauseRequested;
        this.batchCancelRequested = batchCancelRequested;
        this.batchBusy = batchBusy;
        this.back = back;
        this.selectVideoFile = selectVideoFile;
        this.selectAudioFile = selectAudioFile;
        this.selectInputFile = selectInputFile;
        this.outputFileName = outputFileName;
        this.pending = pending;
        this.converting = converting;
        this.success = success;
        this.failed = failed;
        this.cancelled = cancelled;
        this.outputFiles = outputFiles;
        this.noOutputFiles = noOutputFiles;
        this.rename = rename;
        this.deleteMessage = deleteMessage;
        this.settings = settings;
        this.theme = theme;
        this.thirdPartySdkList = thirdPartySdkList;
        this.appVersion = appVersion;
        this.permissionRequired = permissionRequired;
        this.permissionDenied = permissionDenied;
        this.grantPermission = grantPermission;
        this.fileNotFound = fileNotFound;
        this.conversionFailedFmt = conversionFailedFmt;
        this.noStoragePermission = noStoragePermission;
        this.tapToSelect = tapToSelect;
        this.selectScanDir = selectScanDir;
        this.scanFiles = scanFiles;
        this.foundGroupsFmt = foundGroupsFmt;
        this.importM4sFiles = importM4sFiles;
        this.importMoreM4s = importMoreM4s;
        this.importScopeHint = importScopeHint;
        this.importNotM4s = importNotM4s;
        this.importFailed = importFailed;
        this.deleteRecordHint = deleteRecordHint;
        this.saveToGallery = saveToGallery;
        this.setAsRingtone = setAsRingtone;
        this.ringtoneSet = ringtoneSet;
        this.ringtoneFailed = ringtoneFailed;
        this.feedbackHint = feedbackHint;
        this.feedbackSubmit = feedbackSubmit;
        this.outputName = outputName;
        this.outputNamePlaceholder = outputNamePlaceholder;
        this.mergeAvInstruction = mergeAvInstruction;
        this.videoOnlyInstruction = videoOnlyInstruction;
        this.audioOnlyInstruction = audioOnlyInstruction;
        this.batchTitle = batchTitle;
        this.managePendingFmt = managePendingFmt;
        this.outputModeLabel = outputModeLabel;
        this.outputModeAuto = outputModeAuto;
        this.outputModeVideoOnly = outputModeVideoOnly;
        this.outputModeAudioOnly = outputModeAudioOnly;
        this.batchHint = batchHint;
        this.pendingQueue = pendingQueue;
        this.restore = restore;
        this.noPendingFiles = noPendingFiles;
        this.filesHint = filesHint;
        this.deleteSelected = deleteSelected;
        this.nameFormat = nameFormat;
        this.nameFormatDesc = nameFormatDesc;
        this.namingRules = namingRules;
        this.copied = copied;
        this.moveToPending = moveToPending;
        this.scanRulesTitle = scanRulesTitle;
        this.scanRulesIntro = scanRulesIntro;
        this.scanRulesAndroid = scanRulesAndroid;
        this.scanRulesIos = scanRulesIos;
        this.scanRulesHarmony = scanRulesHarmony;
        this.scanRulesNote = scanRulesNote;
        this.scanDirectory = scanDirectory;
        this.scanDirectoryDesc = scanDirectoryDesc;
        this.storagePermissionName = storagePermissionName;
        this.storagePermissionPurpose = storagePermissionPurpose;
        this.storagePermissionImpact = storagePermissionImpact;
        this.storagePermissionStep = storagePermissionStep;
        this.storagePermissionBoundary = storagePermissionBoundary;
        this.feedbackAttachmentPermissionIssue = feedbackAttachmentPermissionIssue;
        this.video = video;
        this.audio = audio;
        this.skipForNow = skipForNow;
        this.noVideoTrack = noVideoTrack;
        this.noAudioTrack = noAudioTrack;
        this.insufficientStorage = insufficientStorage;
        this.pause = pause;
        this.resume = resume;
        this.scanDirectoryDefault = scanDirectoryDefault;
        this.scanDirectoryGranted = scanDirectoryGranted;
        this.loginPrompt = loginPrompt;
        this.invite = invite;
        this.sectionAppearance = sectionAppearance;
        this.sectionFunction = sectionFunction;
        this.accountLoggedIn = accountLoggedIn;
        this.versionFmt = versionFmt;
        this.copyrightFmt = copyrightFmt;
        this.paySheetTitle = paySheetTitle;
        this.paySheetButton = paySheetButton;
        this.payPlanVipTitle = payPlanVipTitle;
        this.payPlanVipDesc = payPlanVipDesc;
        this.popular = popular;
        this.pleaseFixIssues = pleaseFixIssues;
        this.otherChecksByOrder = otherChecksByOrder;
        this.technicalDetailsPrefix = technicalDetailsPrefix;
        this.videoM4s = videoM4s;
        this.audioM4s = audioM4s;
        this.grantAuthorizationSuggestion = grantAuthorizationSuggestion;
        this.selectM4sSuggestion = selectM4sSuggestion;
        this.selectReadableM4sSuggestion = selectReadableM4sSuggestion;
        this.reselectAuthorizedDirectorySuggestion = reselectAuthorizedDirectorySuggestion;
        this.inaccessibleM4sSuggestion = inaccessibleM4sSuggestion;
        this.reauthorizeDirectorySuggestion = reauthorizeDirectorySuggestion;
        this.repairMediaFilesSuggestion = repairMediaFilesSuggestion;
        this.keepCompleteSegmentsSuggestion = keepCompleteSegmentsSuggestion;
        this.selectVideoTrackSuggestion = selectVideoTrackSuggestion;
        this.chooseVideoM4sSuggestion = chooseVideoM4sSuggestion;
        this.selectAudioTrackSuggestion = selectAudioTrackSuggestion;
        this.chooseAudioM4sSuggestion = chooseAudioM4sSuggestion;
        this.checkVideoDurationSuggestion = checkVideoDurationSuggestion;
        this.checkAudioDurationSuggestion = checkAudioDurationSuggestion;
        this.outputSpaceLowSuggestion = outputSpaceLowSuggestion;
        this.cleanStorageSuggestion = cleanStorageSuggestion;
        this.checkGeneratedFileSuggestion = checkGeneratedFileSuggestion;
        this.deleteFailedOutputSuggestion = deleteFailedOutputSuggestion;
        this.systemNoSpaceSuggestion = systemNoSpaceSuggestion;
        this.regrantOutputPermissionSuggestion = regrantOutputPermissionSuggestion;
        this.changeOutputLocationSuggestion = changeOutputLocationSuggestion;
        this.checkPathExistsSuggestion = checkPathExistsSuggestion;
        this.rechooseFilesSuggestion = rechooseFilesSuggestion;
        this.converterNoAudioSuggestion = converterNoAudioSuggestion;
        this.pairSameCacheItemSuggestion = pairSameCacheItemSuggestion;
        this.converterNoVideoSuggestion = converterNoVideoSuggestion;
        this.incompleteContainerSuggestion = incompleteContainerSuggestion;
        this.doNotEditM4sSuggestion = doNotEditM4sSuggestion;
        this.harmonyMp3TranscodeFailedSuggestion = harmonyMp3TranscodeFailedSuggestion;
        this.keepOriginalSendFeedbackSuggestion = keepOriginalSendFeedbackSuggestion;
        this.canceledSuggestion = canceledSuggestion;
        this.unknownIssueSuggestion = unknownIssueSuggestion;
        this.defaultConversionSuggestion = defaultConversionSuggestion;
    }

    /**
     * Each getter returns its field's reference directly. None formats a text, falls back to
     * another language or substitutes an empty string.
     */
    public String getAppName() { return appName; }
    public String getTabHome() { return tabHome; }
    public String getTabFiles() { return tabFiles; }
    public String getTabSettings() { return tabSettings; }
    public String getBatchConvert() { return batchConvert; }
    public String getBatchConvertDesc() { return batchConvertDesc; }
    public String getSingleMerge() { return singleMerge; }
    public String getSingleMergeDesc() { return singleMergeDesc; }
    public String getAudioOnly() { return audioOnly; }
    public String getAudioOnlyDesc() { return audioOnlyDesc; }
    public String getVideoOnly() { return videoOnly; }
    public String getVideoOnlyDesc() { return videoOnlyDesc; }
    public String getScanning() { return scanning; }
    public String getScanComplete() { return scanComplete; }
    public String getNoFilesFound() { return noFilesFound; }
    public String getScanFailed() { return scanFailed; }
    public String getConvertSelectedFmt() { return convertSelectedFmt; }
    public String getConvertSelectedVipFmt() { return convertSelectedVipFmt; }
    public String getStartConvert() { return startConvert; }
    public String getStartConvertVip() { return startConvertVip; }
    public String getSelectVideoBeforeConvert() { return selectVideoBeforeConvert; }
    public String getSelectAudioBeforeConvert() { return selectAudioBeforeConvert; }
    public String getSelectVideoAndAudioBeforeConvert() { return selectVideoAndAudioBeforeConvert; }
    public String getSelectFilesBeforeConvert() { return selectFilesBeforeConvert; }
    public String getConversionTasks() { return conversionTasks; }
    public String getConversionComplete() { return conversionComplete; }
    public String getConversionFailed() { return conversionFailed; }
    public String getProgressFmt() { return progressFmt; }
    public String getCancelConversion() { return cancelConversion; }
    public String getConversionBlockingMessage() { return conversionBlockingMessage; }
    public String getConversionBlockingHint() { return conversionBlockingHint; }
    public String getFileProcessingEstimateFmt() { return fileProcessingEstimateFmt; }
    public String getCancelAndDoLater() { return cancelAndDoLater; }
    public String getBatchConvertingFmt() { return batchConvertingFmt; }
    public String getBatchPauseAfterCurrent() { return batchPauseAfterCurrent; }
    public String getBatchStopAfterCurrent() { return batchStopAfterCurrent; }
    public String getBatchPauseRequested() { return batchPauseRequested; }
    public String getBatchCancelRequested() { return batchCancelRequested; }
    public String getBatchBusy() { return batchBusy; }
    public String getBack() { return back; }
    public String getSelectVideoFile() { return selectVideoFile; }
    public String getSelectAudioFile() { return selectAudioFile; }
    public String getSelectInputFile() { return selectInputFile; }
    public String getOutputFileName() { return outputFileName; }
    public String getPending() { return pending; }
    public String getConverting() { return converting; }
    public String getSuccess() { return success; }
    public String getFailed() { return failed; }
    public String getCancelled() { return cancelled; }
    public String getOutputFiles() { return outputFiles; }
    public String getNoOutputFiles() { return noOutputFiles; }
    public String getRename() { return rename; }
    public String getDeleteMessage() { return deleteMessage; }
    public String getSettings() { return settings; }
    public String getTheme() { return theme; }
    public String getThirdPartySdkList() { return thirdPartySdkList; }
    public String getAppVersion() { return appVersion; }
    public String getPermissionRequired() { return permissionRequired; }
    public String getPermissionDenied() { return permissionDenied; }
    public String getGrantPermission() { return grantPermission; }
    public String getFileNotFound() { return fileNotFound; }
    public String getConversionFailedFmt() { return conversionFailedFmt; }
    public String getNoStoragePermission() { return noStoragePermission; }
    public String getTapToSelect() { return tapToSelect; }
    public String getSelectScanDir() { return selectScanDir; }
    public String getScanFiles() { return scanFiles; }
    public String getFoundGroupsFmt() { return foundGroupsFmt; }
    public String getImportM4sFiles() { return importM4sFiles; }
    public String getImportMoreM4s() { return importMoreM4s; }
    public String getImportScopeHint() { return importScopeHint; }
    public String getImportNotM4s() { return importNotM4s; }
    public String getImportFailed() { return importFailed; }
    public String getDeleteRecordHint() { return deleteRecordHint; }
    public String getSaveToGallery() { return saveToGallery; }
    public String getSetAsRingtone() { return setAsRingtone; }
    public String getRingtoneSet() { return ringtoneSet; }
    public String getRingtoneFailed() { return ringtoneFailed; }
    public String getFeedbackHint() { return feedbackHint; }
    public String getFeedbackSubmit() { return feedbackSubmit; }
    public String getOutputName() { return outputName; }
    public String getOutputNamePlaceholder() { return outputNamePlaceholder; }
    public String getMergeAvInstruction() { return mergeAvInstruction; }
    public String getVideoOnlyInstruction() { return videoOnlyInstruction; }
    public String getAudioOnlyInstruction() { return audioOnlyInstruction; }
    public String getBatchTitle() { return batchTitle; }
    public String getManagePendingFmt() { return managePendingFmt; }
    public String getOutputModeLabel() { return outputModeLabel; }
    public String getOutputModeAuto() { return outputModeAuto; }
    public String getOutputModeVideoOnly() { return outputModeVideoOnly; }
    public String getOutputModeAudioOnly() { return outputModeAudioOnly; }
    public String getBatchHint() { return batchHint; }
    public String getPendingQueue() { return pendingQueue; }
    public String getRestore() { return restore; }
    public String getNoPendingFiles() { return noPendingFiles; }
    public String getFilesHint() { return filesHint; }
    public String getDeleteSelected() { return deleteSelected; }
    public String getNameFormat() { return nameFormat; }
    public String getNameFormatDesc() { return nameFormatDesc; }
    public String getNamingRules() { return namingRules; }
    public String getCopied() { return copied; }
    public String getMoveToPending() { return moveToPending; }
    public String getScanRulesTitle() { return scanRulesTitle; }
    public String getScanRulesIntro() { return scanRulesIntro; }
    public String getScanRulesAndroid() { return scanRulesAndroid; }
    public String getScanRulesIos() { return scanRulesIos; }
    public String getScanRulesHarmony() { return scanRulesHarmony; }
    public String getScanRulesNote() { return scanRulesNote; }
    public String getScanDirectory() { return scanDirectory; }
    public String getScanDirectoryDesc() { return scanDirectoryDesc; }
    public String getStoragePermissionName() { return storagePermissionName; }
    public String getStoragePermissionPurpose() { return storagePermissionPurpose; }
    public String getStoragePermissionImpact() { return storagePermissionImpact; }
    public String getStoragePermissionStep() { return storagePermissionStep; }
    public String getStoragePermissionBoundary() { return storagePermissionBoundary; }
    public String getFeedbackAttachmentPermissionIssue() { return feedbackAttachmentPermissionIssue; }
    public String getVideo() { return video; }
    public String getAudio() { return audio; }
    public String getSkipForNow() { return skipForNow; }
    public String getNoVideoTrack() { return noVideoTrack; }
    public String getNoAudioTrack() { return noAudioTrack; }
    public String getInsufficientStorage() { return insufficientStorage; }
    public String getPause() { return pause; }
    public String getResume() { return resume; }
    public String getScanDirectoryDefault() { return scanDirectoryDefault; }
    public String getScanDirectoryGranted() { return scanDirectoryGranted; }
    public String getLoginPrompt() { return loginPrompt; }
    public String getInvite() { return invite; }
    public String getSectionAppearance() { return sectionAppearance; }
    public String getSectionFunction() { return sectionFunction; }
    public String getAccountLoggedIn() { return accountLoggedIn; }
    public String getVersionFmt() { return versionFmt; }
    public String getCopyrightFmt() { return copyrightFmt; }
    public String getPaySheetTitle() { return paySheetTitle; }
    public String getPaySheetButton() { return paySheetButton; }
    public String getPayPlanVipTitle() { return payPlanVipTitle; }
    public String getPayPlanVipDesc() { return payPlanVipDesc; }
    public String getPopular() { return popular; }
    /**
     * From here on the getters drop the get prefix and reuse the field names. Callers written
     * against these 38 texts use calls such as pleaseFixIssues(), not getPleaseFixIssues().
     */
    public String pleaseFixIssues() { return pleaseFixIssues; }
    public String otherChecksByOrder() { return otherChecksByOrder; }
    public String technicalDetailsPrefix() { return technicalDetailsPrefix; }
    public String videoM4s() { return videoM4s; }
    public String audioM4s() { return audioM4s; }
    /**
     * These 33 getters follow the same order as DiagnosisCode's constants. The first getter
     * corresponds to MissingInput, and the last, defaultConversionSuggestion(), to
     * DefaultSuggestion.
     */
    public String grantAuthorizationSuggestion() { return grantAuthorizationSuggestion; }
    public String selectM4sSuggestion() { return selectM4sSuggestion; }
    public String selectReadableM4sSuggestion() { return selectReadableM4sSuggestion; }
    public String reselectAuthorizedDirectorySuggestion() { return reselectAuthorizedDirectorySuggestion; }
    public String inaccessibleM4sSuggestion() { return inaccessibleM4sSuggestion; }
    public String reauthorizeDirectorySuggestion() { return reauthorizeDirectorySuggestion; }
    public String repairMediaFilesSuggestion() { return repairMediaFilesSuggestion; }
    public String keepCompleteSegmentsSuggestion() { return keepCompleteSegmentsSuggestion; }
    public String selectVideoTrackSuggestion() { return selectVideoTrackSuggestion; }
    public String chooseVideoM4sSuggestion() { return chooseVideoM4sSuggestion; }
    public String selectAudioTrackSuggestion() { return selectAudioTrackSuggestion; }
    public String chooseAudioM4sSuggestion() { return chooseAudioM4sSuggestion; }
    public String checkVideoDurationSuggestion() { return checkVideoDurationSuggestion; }
    public String checkAudioDurationSuggestion() { return checkAudioDurationSuggestion; }
    public String outputSpaceLowSuggestion() { return outputSpaceLowSuggestion; }
    public String cleanStorageSuggestion() { return cleanStorageSuggestion; }
    public String checkGeneratedFileSuggestion() { return checkGeneratedFileSuggestion; }
    public String deleteFailedOutputSuggestion() { return deleteFailedOutputSuggestion; }
    public String systemNoSpaceSuggestion() { return systemNoSpaceSuggestion; }
    public String regrantOutputPermissionSuggestion() { return regrantOutputPermissionSuggestion; }
    public String changeOutputLocationSuggestion() { return changeOutputLocationSuggestion; }
    public String checkPathExistsSuggestion() { return checkPathExistsSuggestion; }
    public String rechooseFilesSuggestion() { return rechooseFilesSuggestion; }
    public String converterNoAudioSuggestion() { return converterNoAudioSuggestion; }
    public String pairSameCacheItemSuggestion() { return pairSameCacheItemSuggestion; }
    public String converterNoVideoSuggestion() { return converterNoVideoSuggestion; }
    public String incompleteContainerSuggestion() { return incompleteContainerSuggestion; }
    public String doNotEditM4sSuggestion() { return doNotEditM4sSuggestion; }
    public String harmonyMp3TranscodeFailedSuggestion() { return harmonyMp3TranscodeFailedSuggestion; }
    public String keepOriginalSendFeedbackSuggestion() { return keepOriginalSendFeedbackSuggestion; }
    /**
     * This getter returns the diagnosis text for DiagnosisCode.Cancelled. It is not the status
     * label that getCancelled() returns.
     */
    public String canceledSuggestion() { return canceledSuggestion; }
    public String unknownIssueSuggestion() { return unknownIssueSuggestion; }
    /**
     * The class defines no equals or hashCode. Two tables holding identical texts therefore
     * compare unequal and hash by identity, unlike DailyQuotaSnapshot, which compares its fields.
     */
    public String defaultConversionSuggestion() { return defaultConversionSuggestion; }
}
