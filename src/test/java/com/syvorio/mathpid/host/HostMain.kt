package com.syvorio.mathpid.host

import android.Manifest
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (tools/start): starts the backend stand-in, points the app at it, starts an
 * activity under Robolectric — by default the launcher — and then runs commands, one a line, from
 * standard input or the file named by -Dhost.script. `--google="Name <e-mail>"` before the activity
 * names the Google account on the phone.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostMain {

    @Test
    fun run() {
        val host = AppHost()
        // The phone has a camera, and its user allows the camera and pictures when the app asks.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        CameraStandIn.install(app)
        GoogleSignInStandIn.install(System.getProperty("host.google"))
        val first = System.getProperty("host.start").orEmpty().trim()
        host.exec("start " + first.ifEmpty { "com.syvorio.mathpid.activity.splash.SplashActivity" })
        val script = System.getProperty("host.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        script.lineSequence().forEach { line ->
            println("> $line")
            runCatching { host.exec(line) }.onFailure { println("! " + it.stackTraceToString().lines().take(12).joinToString("\n  ")) }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = backend.Backend.start(0)
            System.setProperty("mathpid.backend", server.baseUrl())
            val (google, rest) = args.partition { it.startsWith("--google=") }
            google.lastOrNull()?.let { System.setProperty("host.google", it.substringAfter('=')) }
            System.setProperty("host.start", rest.joinToString(" "))
            val result = JUnitCore.runClasses(HostMain::class.java)
            result.failures.forEach { println("! ${it.trace}") }
            server.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
