package com.drarinex.fire.inject

/** What a library asset is; stored by name in the media index. */
enum class PhotoMediaKind { Image, Gif, Video, LivePhoto, Unknown }
