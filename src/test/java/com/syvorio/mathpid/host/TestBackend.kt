package com.syvorio.mathpid.host

import backend.Backend

/** One backend stand-in per test JVM, with the app's URLs pointed at it (as tools/start does). */
object TestBackend {
    val server: Backend by lazy {
        Backend.start(0).also { System.setProperty("mathpid.backend", it.baseUrl()) }
    }
}
