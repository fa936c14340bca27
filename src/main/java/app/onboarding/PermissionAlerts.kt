/*
 * Converts permission entries into permission kinds by exact match on each entry's a string
 * against Android permission names, then builds a localized alert title and message from the kinds
 * and the user type.
 */
package app.onboarding

import android.content.res.Resources
import app.onboarding.PermissionViewModel.Permission as PermissionKind
import com.dradario.dradario.R
import com.dradario.model.UserType
import yl.a_2 as PermissionEntry

object PermissionAlerts {
/**
 * Keeps order and size, giving one kind per entry, with unmatched entries kept as UNKNOWN.
 */
fun mapPermissionTypes(entries: List<PermissionEntry>): List<PermissionKind> {
    return entries.map { it.toPermissionType() }
}

fun PermissionEntry.toPermissionType(): PermissionKind {
    return when (a) {
        "android.permission.CAMERA" -> PermissionKind.CAMERA
        "android.permission.RECORD_AUDIO" -> PermissionKind.MICROPHONE
        "android.permission.READ_PHONE_NUMBERS" -> PermissionKind.PHONE
        "android.permission.BLUETOOTH_CONNECT" -> PermissionKind.BLUETOOTH
        "android.permission.POST_NOTIFICATIONS" -> PermissionKind.NOTIFICATION
        else -> PermissionKind.UNKNOWN
    }
}

/**
 * The when has no else, so it covers every UserType. For example, SIGHTED with MICROPHONE and
 * BLUETOOTH gives the volunteer message, a space, then the Bluetooth message. BVI always gets its
 * own message, plus the Bluetooth message if that kind is present.
 */
fun buildPermissionAlert(kinds: List<PermissionKind>, userType: UserType, resources: Resources): Pair<String, String> = with(kinds) {
    val hasCamera = contains(PermissionKind.CAMERA)
    val hasMic = contains(PermissionKind.MICROPHONE)
    val hasBluetooth = contains(PermissionKind.BLUETOOTH)
    val hasNotifications = contains(PermissionKind.NOTIFICATION)

    val title = when (userType) {
        UserType.BVI -> resources.getString(R.string.bvi_permissions_alert_title)
        UserType.SIGHTED -> resources.getString(R.string.volunteer_permissions_alert_title)
    }

    val messageParts = mutableListOf<String>()

    if (userType == UserType.BVI) {
        messageParts.add(resources.getString(R.string.bvi_permissions_alert_message))
    }

    if (userType == UserType.SIGHTED) {
        if (hasMic) {
            messageParts.add(resources.getString(R.string.volunteer_permissions_alert_message))
        }
        if (hasNotifications) {
            messageParts.add(resources.getString(R.string.volunteer_permissions_notifications_alert_message))
        }
    }

    if (hasBluetooth) {
        messageParts.add(resources.getString(R.string.permissions_alert_bluetooth_message))
    }

    // With no parts, for example SIGHTED holding only CAMERA, the message is an empty string.
    Pair(title, messageParts.joinToString(" "))
}
}
