/*
 * Streams accelerometer and gyroscope readings from the Android sensor service into native code,
 * passing a handle given at construction with each reading. startAccelerometer and startGyro look
 * up and register each sensor, and stopAccelerometer and stopGyro unregister it and clear its
 * field. pause drops every registration but keeps the sensor fields, so resume can re-register
 * whichever sensors were started and re-read the display rotation. onSensorChanged remaps each
 * reading's axes according to that rotation before passing it to supplyAcceleration or supplyGyro.
 */
package com.velvaro.zcv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public class Accelerometer implements SensorEventListener {
    private SensorManager mSensorManager = null;
    /**
     * Set by resume when the default display's rotation is anything other than 0, and used by
     * onSensorChanged to choose the axis mapping.
     */
    private boolean mRotateValues = false;
    private Sensor mAccelerometer = null;
    private Sensor mGyro = null;
    private Context mContext = null;
    /**
     * Opaque native handle passed back as the first argument of every native call.
     */
    private long mCObject = 0;
    private float[] mRotationMatrix = new float[9];

    Accelerometer(long cObject, Context context) {
        mCObject = cObject;
        mContext = context;
        mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    public boolean hasGyro() {
        return mSensorManager.getSensorList(Sensor.TYPE_GYROSCOPE).size() > 0;
    }

    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Every axis is sign-flipped, and when mRotateValues is set x and y are also swapped. For
     * values (1, 2, 3), the unrotated mapping gives (-1, -2, -3) and the rotated one gives (-2, 1,
     * -3). Events from any other sensor are ignored.
     */
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;

        if (sensor == mAccelerometer) {
            if (mRotateValues) {
                supplyAcceleration(mCObject, event.values[1] * -1.0f, event.values[0] * 1.0f, event.values[2] * -1.0f);
            } else {
                supplyAcceleration(mCObject, event.values[0] * -1.0f, event.values[1] * -1.0f, event.values[2] * -1.0f);
            }
        } else if (sensor == mGyro) {
            if (mRotateValues) {
                supplyGyro(mCObject, event.values[1] * -1.0f, event.values[0] * 1.0f, event.values[2] * -1.0f, event.timestamp);
            } else {
                supplyGyro(mCObject, event.values[0] * -1.0f, event.values[1] * -1.0f, event.values[2] * -1.0f, event.timestamp);
            }
        }
    }

    public void pause() {
        mSensorManager.unregisterListener(this);
    }

    @SuppressLint("NewApi")
    public void resume() {
        if (mAccelerometer != null) {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        }

        if (mGyro != null) {
            mSensorManager.registerListener(this, mGyro, SensorManager.SENSOR_DELAY_FASTEST);
        }

        // Check our display rotation
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Rotation is sampled only here, so a rotation change after resume has no effect until the
        // next resume.
        mRotateValues = display.getRotation() != 0;
    }

    public native void supplyAcceleration(long cObject, float x, float y, float z);
    public native void supplyGyro(long cObject, float x, float y, float z, long timestamp);

    /**
     * Calling this while the sensor is already started does nothing. The accelerometer runs at the
     * game rate, while the gyroscope below runs at the fastest rate.
     */
    public void startAccelerometer() {
        if (mAccelerometer != null) {
            return;
        }
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
    }
    /**
     * Returns false when the device has no gyroscope and leaves mGyro null, so a later call
     * repeats the lookup.
     */
    public boolean startGyro() {
        if (mGyro != null) {
            return true;
        }
        mGyro = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (mGyro == null) {
            return false;
        } else {
            mSensorManager.registerListener(this, mGyro, SensorManager.SENSOR_DELAY_FASTEST);
            return  true;
        }
    }

    public void stopAccelerometer() {
        if (mAccelerometer == null) {
            return;
        }
        mSensorManager.unregisterListener(this, mAccelerometer);
        mAccelerometer = null;
    }
    public void stopGyro() {
        if (mGyro == null) {
            return;
        }
        mSensorManager.unregisterListener(this, mGyro);
        mGyro = null;
    }
}
