package share

/** The WeChat scene a share goes to: a chat, or Moments. */
enum class ShareScene {
    Session,
    Timeline,
}
