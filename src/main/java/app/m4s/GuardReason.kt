package app.m4s

/** Why a container check accepted or rejected an .m4s file. */
enum class GuardReason {
    Accepted,
    InvalidStructure,
    MissingRequiredBox,
    ForbiddenBox,
    ReadFailed,
}
