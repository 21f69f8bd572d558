package app.config

/** A remote config flag: its name and the value it has until the backend sends one. */
class ConfigKey(val name: String, val default: Any?)
