package share

/** Per-channel share settings a WeChat provider is built with; none are set yet. */
class ShareOptions
