package share

/** A place the share panel can send content to; each has at most one provider. */
enum class ShareTarget {
    WechatSession,
    WechatTimeline,
    CopyText,
    CopyPath,
    CopyFileName,
    SaveToLibrary,
    SaveToFiles,
    SystemMore,
}
