package app.recommend

/** Why the recommendation list is empty: the server turned the module off, or sent no items. */
enum class RecommendationEmptyReason { ModuleDisabled, NoItems }
