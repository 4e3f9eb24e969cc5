/*
 * Switches the device's motion sensors on and off and forwards their readings to StreamSDK. init
 * must store a Context before the constructor runs, because the constructor uses it to get the
 * SensorManager. The constructor then looks up the accelerometer, gyroscope and magnetometer and
 * tells StreamSDK to initialise its sensor side. ConfigSensor registers or unregisters this object
 * for one sensor type at a time, and onSensorChanged passes each reading on.
 */
package com.dorvavik.cloudgame;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import sdk.util.SdkLogger;

public class SensorUtil implements SensorEventListener {
  private static String TAG = SensorUtil.class.getSimpleName();
  private static Context mContext;
  private SensorManager mSensorManager;
  private Sensor mAccelerometer;
  private Sensor mGyroscope;
  /**
   * Indexed directly by the Sensor.TYPE_* constant. Only the accelerometer (1), magnetic field (2)
   * and gyroscope (4) slots are filled; the other slots stay null.
   */
  private SensorState[] mSensors = new SensorState[20];

  public class SensorState {
    public boolean mActive;
    public Sensor mDev;
    public int mType;

    public SensorState(Sensor dev, int type, boolean active) {
      mDev = dev;
      mType = type;
      mActive = active;
    }
  }

  public SensorUtil() {
    SdkLogger.logDebug(TAG, "new SensorUtil object");
    mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE); // 获取传感器管理服务
    // getDefaultSensor returns null when the device lacks that sensor. The entry is still stored,
    // and ConfigSensor rejects it by checking mDev.
    mSensors[Sensor.TYPE_ACCELEROMETER] = new SensorState(mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),Sensor.TYPE_ACCELEROMETER,false);
    mSensors[Sensor.TYPE_GYROSCOPE] = new SensorState(mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),Sensor.TYPE_GYROSCOPE,false);
    mSensors[Sensor.TYPE_MAGNETIC_FIELD] = new SensorState(mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),Sensor.TYPE_MAGNETIC_FIELD,false);

    StreamSDK.getInstance().InitSensor();
    SdkLogger.logDebug(TAG, "mSensorManager=" + mSensorManager+",mAccelerometer="+mSensors[Sensor.TYPE_ACCELEROMETER].mDev);

  }
  public static void init(Context context) {
    mContext=context;
    Log.i(TAG, "init");
  }

  public void ConfigSensor(int TypeInt, boolean Enable,int Delay) {
    SensorState dev = GetSensorDev(TypeInt);
    SdkLogger.logDebug(TAG, "TypeInt=" + TypeInt+",Enable="+Enable+",Delay="+Delay);
    if (dev == null || dev.mDev == null)
    {
      SdkLogger.logError(TAG, "Sensors not supported");
      return;
    }

    if (Enable)
    {
      // Unregistering first means a second enable call, for example one with a different Delay,
      // replaces the old registration instead of adding another.
      if (dev.mActive)
        mSensorManager.unregisterListener(this, dev.mDev);

      mSensorManager.registerListener(this, dev.mDev, Delay);

      dev.mActive = true;
    }
    else
    {
      mSensorManager.unregisterListener(this, dev.mDev);
      dev.mActive = false;
    }
  }

  public SensorState GetSensorDev(int TypeInt) {
    SensorState dev = null;
    // Any other type, such as 0 or 19, is logged and yields null. ConfigSensor relies on that null
    // to stop early.
    if  ((TypeInt == Sensor.TYPE_ACCELEROMETER) ||
            (TypeInt == Sensor.TYPE_GYROSCOPE) ||
            (TypeInt == Sensor.TYPE_MAGNETIC_FIELD))
    {
      dev = mSensors[TypeInt];
    }
    else
    {
      SdkLogger.logError(TAG, "TypeInt= " + TypeInt +" not Support");
    }
    if(dev == null)
    {
      SdkLogger.logError(TAG, "go wrong !! TypeInt= " + TypeInt +",dev="+dev);
    }
    return dev;
  }


  @Override
  public void onSensorChanged(SensorEvent event) {
    // Reads values[0] to values[2], which the three supported sensor types provide, and sends 0 as
    // the timestamp.
    float[] data = event.values;
    float fx = data[0]; // x轴
    float fy = data[1]; // y轴
    float fz = data[2]; // z轴
    int type = event.sensor.getType();
    StreamSDK.getInstance().UpdateSensorEvent(type,fx,fy,fz,0);
  }
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // DO NOTHING
  }

}
