package app.ui

/** The side, in dp, of SizeTokens.defaultSize (beside its 72 and 88 dp sizes). */
val defaultItemSide: Float = 56f
