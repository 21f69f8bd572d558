/*
 * Renders a remote announcement payload as a card whose close mark hides it for the current
 * announcement id. The JSON is decoded once per payload value. The dismissed id is kept in
 * saveable state, so a dismissal survives recomposition and configuration changes but not a new
 * announcement.
 */
package com.drarinex.fire.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.MmColor
import app.ui.MmText
import app.ui.TextRole
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * ignoreUnknownKeys lets the payload carry fields AnnouncementPayload lacks without the decode
 * failing.
 */
private val payloadJson = Json { ignoreUnknownKeys = true }

/**
 * The home page's announcement from the remote flag `announcement.home.payload`: its title and
 * content in a card, with a close mark when it is dismissible. A payload without title and content
 * (the flag's default `{}`) or one that does not decode shows nothing.
 */
@Composable
fun AnnouncementBanner(payload: JsonElement, modifier: Modifier = Modifier) {
    // Keyed on payload, so only a new flag value is decoded again. A decode exception becomes
    // null, and the elvis return leaves before any layout.
    val announcement = remember(payload) {
        runCatching { payloadJson.decodeFromJsonElement(AnnouncementPayload.serializer(), payload) }.getOrNull()
    } ?: return
    var dismissedId by rememberSaveable { mutableStateOf<String?>(null) }
    if (announcement.title.isBlank() && announcement.content.isBlank()) return
    // Ids are compared rather than a flag being kept, so after a dismissal a payload with a
    // different announcementId shows again.
    if (dismissedId == announcement.announcementId) return
    Row(
        modifier.fillMaxWidth().background(Color(MmColor.surfaceVariant), RoundedCornerShape(12.dp)).padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(Modifier.weight(1f)) {
            if (announcement.title.isNotBlank()) MmText(announcement.title, role = TextRole.Title)
            if (announcement.content.isNotBlank()) MmText(announcement.content, color = MmColor.textSecondary)
        }
        if (announcement.dismissible) {
            // The click writes the id into saveable state. This recomposes the banner, and the id
            // check above then returns early.
            MmText("\u00d7", Modifier.clickable { dismissedId = announcement.announcementId }.padding(start = 8.dp), role = TextRole.Title)
        }
    }
}
