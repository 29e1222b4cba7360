package com.dortalor.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.service.IKFirebaseMessagingService
import android.app.Notification
import android.graphics.Bitmap
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A push message reaching the app's messaging service becomes the SDK's notification, opening the app with the message's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SdkPushTest {
    @Test
    fun pushMessageIsShownAsANotification() {
        val service = Robolectric.setupService(IKFirebaseMessagingService::class.java)
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("ik_hp_ntf_title", "Word of the day").putExtra("ik_hp_ntf_des", "Hello").putExtra("feature", "dictionary")
        service.handleIntent(message)
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Word of the day", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("dictionary", opened.getStringExtra("ik_notify_feature"))
    }

    @Test
    fun pushMessageWithAnImageShowsItAsBigPictureAndLargeIcon() {
        // The message's image, a 300 x 300 PNG, from a server on this machine.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/word.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val service = Robolectric.setupService(IKFirebaseMessagingService::class.java)
            service.handleIntent(
                Intent("com.google.firebase.MESSAGING_EVENT").putExtra("ik_hp_ntf_title", "Word of the day")
                    .putExtra("ik_hp_ntf_image", "http://127.0.0.1:${server.address.port}/word.png")
            )
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
            val notification = shadowOf(manager).allNotifications.single()
            assertEquals("Word of the day", shadowOf(notification).contentTitle)
            // The image shows twice: as the expanded notification's picture and as its large icon.
            assertTrue(notification.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!.width > 0)
            assertTrue(notification.getLargeIcon().loadDrawable(service)!!.intrinsicWidth > 0)
        } finally {
            server.stop(0)
        }
    }
}
