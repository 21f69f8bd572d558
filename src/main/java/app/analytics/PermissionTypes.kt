package app.analytics

/** The kind of access a permission rationale asks for. */
enum class PermissionType { MediaLibrary, Storage }

/** What an action of a permission rationale does. */
enum class PermissionAction { RequestPermission, OpenSettings, Skip, Back }

/** How an action of a permission rationale is drawn: filled, outlined or as plain text. */
enum class PendingRecordStore { Primary, Secondary, Text }

/** Where a permission request stands: rationale shown, asking, and how the system answered. */
enum class PermissionStatus { NeedRationale, Requesting, Granted, Denied, BlockByOs }
