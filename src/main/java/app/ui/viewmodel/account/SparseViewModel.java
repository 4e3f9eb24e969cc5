package app.ui.viewmodel.account;

import android.util.SparseArray;

import f.r.d0;
import f.r.u;

/**
 * Holds one untyped SparseArray for observers.
 */
public class SparseViewModel extends d0 {

    public final u<SparseArray> sparseArray = new u<>();
}
