/*
 * Bridges the step-counter sensor into a Flowable. Each subscription builds its own listener that
 * emits the event's first value, and cancelling it unregisters that listener. The SensorManager
 * comes from the Koin-provided Context at subscribe time.
 */
package com.mitania.steps_service

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The step-counter sensor's readings (steps since boot) while subscribed. */
class RXStepCounter : FlowableOnSubscribe<Float>, KoinComponent {

    override fun subscribe(emitter: FlowableEmitter<Float>) {
        val sensorManager = get<Context>().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                emitter.onNext(event.values[0])
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // The cancellable is set before registering, so a cancel at any later point removes the
        // listener.
        emitter.setCancellable { sensorManager.unregisterListener(listener) }
        // registerStepsCounter does the registration with this manager and listener.
        registerStepsCounter(sensorManager, listener)
    }
}
