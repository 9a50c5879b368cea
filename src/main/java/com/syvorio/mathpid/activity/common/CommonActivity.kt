/*
 * Base activity whose layout setup flags emulator builds by model name, requests sticky immersive
 * system UI, locks phone-sized screens to portrait, looks up the default gyroscope and records the
 * display rotation in degrees. The rotation value is refreshed on every configuration change and
 * whenever a gyroscope event reaches this listener.
 */
package com.syvorio.mathpid.activity.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.syvorio.mathpid.base.BaseActivity

open class CommonActivity: BaseActivity(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    var rotationDegree = 0
    private var gyroSensor: Sensor? = null
    var isEmulator = false

    fun isPhone(): Boolean {
        // Masks screenLayout down to its size bits, so only SMALL and NORMAL count as a phone;
        // LARGE, XLARGE and UNDEFINED do not.
        return ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) || ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        val device = Build.MODEL
        // Case-sensitive substring match anywhere in the model name; the flag is only ever raised
        // here, never cleared.
        if(device.indexOf("sdk") > -1) {
            isEmulator = true
        }

        try {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } catch (ex: Exception) {

        }

        if(isPhone()){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        gyroSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        getSurfaceRotation()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)

        when(configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {

            }
            Configuration.ORIENTATION_LANDSCAPE -> {

            }
        }

        getSurfaceRotation()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event compares null with gyroSensor, which also matches when the device has no
        // gyroscope.
        if(event?.sensor == gyroSensor) getSurfaceRotation()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun getSurfaceRotation(){
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // Rotation constants 0 to 3 map to 0, 90, 180 and 270 degrees, e.g. ROTATION_90 (1) gives
        // 90.
        rotationDegree = (display.rotation * 90)
    }
}
