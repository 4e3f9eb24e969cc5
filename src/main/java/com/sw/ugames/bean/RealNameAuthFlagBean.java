/*
 * Holds one nullable Byte, stored in registerType but read and written through the realNameFlag
 * accessors.
 */
package com.sw.ugames.bean;

public class RealNameAuthFlagBean {
    private Byte registerType;


    public Byte getRealNameFlag() {
        return registerType;
    }

    public void setRealNameFlag(Byte registerType) {
        this.registerType = registerType;
    }
}
