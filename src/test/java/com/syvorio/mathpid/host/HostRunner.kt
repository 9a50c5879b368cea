package com.syvorio.mathpid.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's device: like Android, it installs the manifest's content providers (such
 * as Firebase's init provider) before the application's onCreate, sets the default `http.agent`
 * and binds bound services for real, all of which plain Robolectric skips.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Android's RuntimeInit sets the default HTTP user agent, which apps read for the device name.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; robolectric Build/AP4A)")
        }
        // Android binds the manifest's services (Firebase Sessions' lifecycle service); plain
        // Robolectric hands out a null binder, and Firebase then crashes the process.
        System.setProperty("robolectric.bindRealServices", "true")
        // Android's VM names itself Dalvik, by which Retrofit hands its answers to the main thread.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader) } finally { System.setProperty("java.vm.name", vmName) }
        // Each test is a fresh process on a device: the Koin that the last application started goes with it.
        val koin = sandbox.robolectricClassLoader.loadClass("org.koin.core.context.GlobalContext")
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The host has no GL (EGL's native side is missing), so the image cropper gets the largest
        // texture size that its own fallback gives when EGL finds no configuration.
        sandbox.robolectricClassLoader.loadClass("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // A process ends with its calls: what the test's app still has on the wire (OkHttp names its
        // thread after the call) lands now, not in the next test's fresh application.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) Thread.sleep(50)
        super.afterTest(method, bootstrappedMethod)
    }
}
