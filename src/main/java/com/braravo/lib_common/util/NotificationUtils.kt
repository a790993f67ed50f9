/*
 * Posts a notification that can open an activity class when tapped. `init` must be called first:
 * it stores the context and the NotificationManager, and without them `showNotification` does
 * nothing. `showNotification` passes its arguments to `createNotification`. That method builds the
 * PendingIntent, makes sure the channel exists on Android O and later, then builds the
 * notification and posts it under the given id.
 */
package com.braravo.lib_common.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.braravo.lib_common.R

class NotificationUtils {

    private var _context: Context? = null
    private lateinit var notification: Notification
    private var notificationManager: NotificationManager? = null

    private val channelId = "notification_service"
    private val channelName = "notification_service"
    private val importance = NotificationManager.IMPORTANCE_DEFAULT

    /**
     * The default id is 1 and is never changed, so every call that leaves out an id replaces the
     * same notification.
     */
    private var _notificationId = 1

    /**
     * Permission name that callers can request at runtime; nothing here checks it before posting.
     */
    val permissions = "android.permission.POST_NOTIFICATIONS"


    fun init(context: Context) {
        _context = context
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @SuppressLint("WrongConstant")
    fun <T> showNotification(
        contentTitle: String,
        contentText: String,
        notificationId: Int = this._notificationId,
        clazz: Class<T>?
    ) {
        createNotification(contentTitle, contentText, notificationId, clazz)
    }

    @SuppressLint("WrongConstant")
    private fun <T> createNotification(
        contentTitle: String,
        contentText: String,
        notificationId: Int = this._notificationId,
        clazz: Class<T>?
    ) {

        _context?.let {

            val intent =
                if (clazz != null) {
                    Intent(it, clazz)
                } else {
                    // With no class, an empty Intent is used, so a tap targets no particular
                    // activity.
                    Intent()
                }

            // These flags bring an existing instance of the activity to the front instead of
            // starting another copy on the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP


            // Request code 0 is used in every call, so intents that match share one PendingIntent.
            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        it,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        it,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

            val builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On O and later the channel must exist before posting; creating a channel
                    // that already exists with the same values does nothing.
                    createNotificationChannel(channelId, channelName, importance)
                    NotificationCompat.Builder(it, channelId)
                } else {
                    NotificationCompat.Builder(it)
                }

            builder.setSmallIcon(R.drawable.ef)
            builder.setLargeIcon(BitmapFactory.decodeResource(it.resources, R.drawable.ef))
            builder.setContentTitle(contentTitle)
            builder.setContentText(contentText)
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)

            notification = builder.build()
            // Posting with an id that is already shown replaces that notification rather than
            // adding a second one.
            notificationManager?.notify(notificationId, notification)
        }

    }

    private fun createNotificationChannel(channelId: String, name: String, importance: Int) =
        notificationManager?.createNotificationChannel(NotificationChannel(channelId, name, importance))
}
