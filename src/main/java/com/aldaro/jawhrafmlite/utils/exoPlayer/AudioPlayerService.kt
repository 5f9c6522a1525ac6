/*
 * Runs one ExoPlayer instance inside a started, unbound service. onCreate builds the player from
 * whatever Samples.Sample holds at that moment and starts playback. It then hands the player to a
 * PlayerNotificationManager, whose listener puts the service in the foreground when a notification
 * is posted and stops the service when the notification is cancelled. The companion flag
 * etatplayer mirrors the player's playing state for other code to read. onDestroy detaches the
 * notification manager, releases the player and clears the flag.
 */
package com.aldaro.jawhrafmlite.utils.exoPlayer

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.IBinder
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.presentation.Const
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Streams Samples.Sample.uri with ExoPlayer in the foreground, under a notification titled with
 * Samples.Sample.title; stopping the service releases the player.
 */
class AudioPlayerService : Service() {

    /**
     * Public, and set only in onCreate; reading it earlier throws.
     */
    lateinit var player: SimpleExoPlayer
    private lateinit var playerNotificationManager: PlayerNotificationManager

    override fun onCreate() {
        super.onCreate()
        player = SimpleExoPlayer.Builder(this).build()
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                etatplayer = isPlaying
            }
        })
        // Samples.Sample is read only here, so it must be filled before the service starts;
        // changing it later does not change what a running service plays.
        player.setMediaItem(MediaItem.fromUri(Samples.Sample.uri))
        player.prepare()
        player.playWhenReady = true

        playerNotificationManager = PlayerNotificationManager.Builder(this, Const.PLAYBACK_NOTIFICATION_ID,
            Const.PLAYBACK_CHANNEL_ID, object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence = Samples.Sample.title

                override fun createCurrentContentIntent(player: Player): PendingIntent? = null

                override fun getCurrentContentText(player: Player): CharSequence = Samples.Sample.mediaId

                override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
            })
            .setChannelNameResourceId(R.string.app_name)
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    // Each posted notification calls startForeground again, which keeps the
                    // service in the foreground while the notification is up.
                    startForeground(notificationId, notification)
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    stopSelf()
                }
            })
            .build()
        playerNotificationManager.setPlayer(player)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; onCreate then reads
     * Samples.Sample again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onDestroy() {
        playerNotificationManager.setPlayer(null)
        player.release()
        etatplayer = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        var etatplayer: Boolean? = false
    }
}
