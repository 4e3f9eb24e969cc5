// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid): the device's advertising ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
