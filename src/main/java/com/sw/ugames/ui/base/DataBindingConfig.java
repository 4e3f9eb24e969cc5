/*
 * A DataBindingBuilder whose addBindingParam returns this type, so a chain of calls keeps the
 * subclass.
 */
package com.sw.ugames.ui.base;

import androidx.lifecycle.ViewModel;

import app.base.DataBindingBuilder;

/**
 * A screen's layout, its page view model (bound as BR.vm) and the other binding variables.
 */
public class DataBindingConfig extends DataBindingBuilder {

    public DataBindingConfig(int layout, ViewModel stateViewModel) {
        super(layout, stateViewModel);
    }

    @Override
    public DataBindingConfig addBindingParam(int variableId, Object object) {
        super.addBindingParam(variableId, object);
        return this;
    }
}
