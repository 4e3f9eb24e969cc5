// Stand-in for ZXingLite's AmbientLightManager: only its listener, which the app implements.
// The light sensor is not read here.
package com.king.zxing.manager;

public class AmbientLightManager {
    public interface OnLightSensorEventListener {
        default void onSensorChanged(float lightLux) {
        }

        /** @param dark whether the light is low enough to offer the torch */
        void onSensorChanged(boolean dark, float lightLux);
    }
}
