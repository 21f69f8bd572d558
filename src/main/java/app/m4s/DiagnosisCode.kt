package app.m4s

/**
 * What a diagnosis line says: an issue found with a failed conversion or a suggestion for it, in the
 * order of the diagnosis texts of [M4sStringTable]. [value] is the code sent with analytics.
 */
enum class DiagnosisCode(val value: String) {
    MissingInput("missing_input"),
    SelectInput("select_input"),
    EmptyInput("empty_input"),
    ReimportInput("reimport_input"),
    InaccessibleInput("inaccessible_input"),
    ReauthorizeInput("reauthorize_input"),
    MediaProbeFailed("media_probe_failed"),
    KeepCompleteSegments("keep_complete_segments"),
    NoVideoTrack("no_video_track"),
    ChooseVideoM4s("choose_video_m4s"),
    NoAudioTrack("no_audio_track"),
    ChooseAudioM4s("choose_audio_m4s"),
    InvalidVideoDuration("invalid_video_duration"),
    InvalidAudioDuration("invalid_audio_duration"),
    OutputSpaceLow("output_space_low"),
    CleanStorage("clean_storage"),
    EmptyOutput("empty_output"),
    DeleteFailedOutput("delete_failed_output"),
    SystemNoSpace("system_no_space"),
    PermissionDenied("permission_denied"),
    MoveToAccessibleLocation("move_to_accessible_location"),
    PathMissing("path_missing"),
    RechooseFiles("rechoose_files"),
    ConverterNoAudio("converter_no_audio"),
    PairSameCacheItem("pair_same_cache_item"),
    ConverterNoVideo("converter_no_video"),
    IncompleteContainer("incomplete_container"),
    DoNotEditM4s("do_not_edit_m4s"),
    HarmonyMp3TranscodeFailed("harmony_mp3_transcode_failed"),
    KeepOriginalAndSendFeedback("keep_original_and_send_feedback"),
    Cancelled("cancelled"),
    UnknownIssue("unknown_issue"),
    DefaultSuggestion("default_suggestion"),
}
