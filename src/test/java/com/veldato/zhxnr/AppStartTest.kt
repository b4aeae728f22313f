/*
 * Launches the manifest's splash activity under Robolectric with native graphics, after
 * TestBackend.start has run once for the class. It checks that the only dialog fragment shown is
 * the personal information consent dialog. It then draws the splash window and the dialog's window
 * onto one bitmap, with the dialog centred, and saves it as a PNG under target/screenshots,
 * printing the class names and the file path.
 */
package com.veldato.zhxnr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.veldato.zhxnr.ui.activity.SplashActivity
import com.veldato.zhxnr.ui.dialog.PersonalInfoProtectDialog
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (README): the launcher activity from the manifest, against the
 * backend stand-in; prints the screen reached and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Test
    fun launcherShowsTheConsentDialogOverTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling runs the posted work that adds the dialog fragment. Without it the fragment list
        // can still be empty, and single() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails when there is no dialog fragment or more than one.
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(dialog is PersonalInfoProtectDialog)

        val window = dialog.requireDialog().window!!.decorView
        val screen = splash.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // The dialog has its own window, outside the activity's decor view, so it is drawn
        // separately and shifted to the centre. For example, a 1080-wide screen and a 900-wide
        // dialog give an x offset of 90.
        canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
        window.draw(canvas)
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${splash.javaClass.simpleName} with ${dialog.javaClass.simpleName}; picture: ${file.absolutePath}")
    }
}
