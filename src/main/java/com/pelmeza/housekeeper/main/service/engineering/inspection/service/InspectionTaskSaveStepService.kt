/*
 * A started service that gets the system sensor manager when it is created and removes its sensor
 * listener when it is destroyed. Callers launch it through the companion start helper, which puts
 * a task id and an equipment id into the intent. It is its own SensorEventListener, and its
 * private registration helper subscribes it to the default step-counter sensor. It also holds a
 * coroutine exception handler that prints any exception it receives.
 */
package com.pelmeza.housekeeper.main.service.engineering.inspection.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 日常巡检 步数服务
 * 配合 安卓原生计步器使用
 */
class InspectionTaskSaveStepService : Service(), SensorEventListener {

    /**
     * Filled from the system sensor service in onCreate or in the registration helper, and null
     * before that, which is why unregistering uses a safe call.
     */
    private var sensorManager: SensorManager? = null

    companion object {
        const val TASK_ID_KEY = "key_task_id"
        const val EQUIPMENT_ID_KEY = "key_equipment_id"

        /**
         * Builds an explicit intent with the two ids under TASK_ID_KEY and EQUIPMENT_ID_KEY;
         * startService creates the service on the first call and hands each later intent to
         * onStartCommand of the same instance.
         */
        fun start(context: Context, mTaskId: String, mEquipmentId: String) {
            val work = Intent(context, InspectionTaskSaveStepService::class.java)
            work.putExtra(TASK_ID_KEY, mTaskId)
            work.putExtra(EQUIPMENT_ID_KEY, mEquipmentId)
            context.startService(work)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null means clients cannot bind, so the service is reached only through
     * startService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        if (sensorManager == null) {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so the sensor manager stops delivering
        // events to a service that is being torn down.
        unregisterSensor()
        super.onDestroy()
    }

    private fun unregisterSensor() {
        sensorManager?.unregisterListener(this)
    }

    // 注册计步传感器
    private fun registerSensor() {
        if (sensorManager == null) {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // Clears any earlier registration of this listener before adding a new one.
        unregisterSensor()
        sensorManager?.let { sm ->
            sm.registerListener(
                this,
                sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Keyed by CoroutineExceptionHandler.Key so it can be added to a coroutine context; its only
     * action is to print the stack trace.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }


}
