package com.dradario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an info-modal notification shows: a title and body, then either markdown or a web page, and
 * an optional action button.
 */
@Parcelize
data class InfoModalData(
    val title: String?,
    val body: String?,
    val markdown: String? = null,
    val websiteUrl: String? = null,
    val actionTitle: String? = null,
    val actionUrl: String? = null,
) : Parcelable

fun InfoModalRemoteNotification.asInfoModalData() =
    InfoModalData(title, body, markdown = markdown, actionTitle = actionTitle, actionUrl = actionUrl)

fun WebInfoModalRemoteNotification.asInfoModalData() =
    InfoModalData(title, body, websiteUrl = url, actionTitle = actionTitle, actionUrl = actionUrl)
