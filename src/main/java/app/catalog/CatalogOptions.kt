package app.catalog

import kotlinx.coroutines.CoroutineDispatcher

/** Options for building the media catalog; a null dispatcher means the shared default one. */
class CatalogOptions(val dispatcher: CoroutineDispatcher? = null)
