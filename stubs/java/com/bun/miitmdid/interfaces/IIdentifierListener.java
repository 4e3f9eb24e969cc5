// Stand-in for the MSA OAID SDK's IIdentifierListener: receives the ids once they are known.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
