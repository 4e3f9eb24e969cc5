/*
 * Collects a layout id, an optional ViewModel and int-keyed binding variables under three put
 * rules: putIfAbsent keeps an existing non-null value, addBindingParam always overwrites, and
 * replace only overwrites a key that already holds a non-null value.
 */
package app.base;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

public class DataBindingBuilder {
    private int layoutId;
    private ViewModel viewModel;
    private SparseArray values=new SparseArray();

    public  DataBindingBuilder(int resID, ViewModel viewModel){
        this.layoutId=resID;
        this.viewModel=viewModel;
    }
    public DataBindingBuilder putIfAbsent(int key,Object val){
        if(values.get(key)==null ){
            values.put(key,val);
        }
        return this;
    }

    /**
     * Sets the variable, replacing any value it held.
     */
    public DataBindingBuilder addBindingParam(int key, Object val) {
        values.put(key, val);
        return this;
    }

    public SparseArray getValues() {
        return values;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public DataBindingBuilder replace(int key, Object val) {
        // A key never set, or set to null, is left unchanged here.
        if(values.get(key)!=null ){
            values.put(key,val);
        }
        return this;
    }
}
