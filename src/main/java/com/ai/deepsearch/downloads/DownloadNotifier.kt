/*
 * Posts one low-importance notification for each finished download, and a tap on it opens
 * BrowserDownloadActivity in a new task. Each id it posts goes into a set, which clear cancels and
 * empties. That set is the only state, so clear removes only what this instance posted.
 */
package com.ai.deepsearch.downloads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.download.request.DownloadInfo
import com.ai.deepsearch.ui.activity.BrowserDownloadActivity

/**
 * The notifications of finished downloads; a tap opens the downloads page.
 */
class DownloadNotifier(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val shown = HashSet<Int>()

    fun notifyComplete(entity: DownloadInfo) {
        // The channel is created on every call; on Android O and later, recreating an existing
        // channel keeps the importance the user set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.download_list),
                NotificationManager.IMPORTANCE_LOW))
        }
        val open = PendingIntent.getActivity(context, 0, Intent(context, BrowserDownloadActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE)
        // The id comes from the key's hash, so a repeat for the same key replaces its
        // notification, and two keys with equal hashes share one.
        val id = entity.key.hashCode()
        manager.notify(id, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.browser_download_finish_icon)
            .setContentTitle(entity.title)
            .setContentText(context.getString(R.string.notification_download_finish))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build())
        shown.add(id)
    }

    fun clear() {
        shown.forEach { manager.cancel(it) }
        shown.clear()
    }

    companion object {
        private const val CHANNEL = "downloads"
    }
}
