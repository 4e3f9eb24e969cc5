/*
 * Bundles a View, an int root view id and a geetest CustomInterface listener. Values are set on
 * the nested Builder and copied into a new config when build() runs. The config's fields stay
 * public and can still be reassigned afterwards.
 */
package com.sw.onelogin.config;

import android.view.View;

import com.geetest.onelogin.listener.CustomInterface;

public class RegisterViewConfig {
    public static class RootViewId {

    }

    public CustomInterface customInterface;
    public View view;
    /**
     * Stays 0 unless setRootViewId was called on the builder.
     */
    public int rootViewId;

    /**
     * Reads through the Builder's static accessors. Later changes to the builder do not reach a
     * config that has already been built.
     */
    public RegisterViewConfig(Builder build) {
        this.customInterface = Builder.getCustomInterface2(build);
        this.view = Builder.getView2(build);
        this.rootViewId = Builder.getRootViewId2(build);
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        public CustomInterface customInterface;
        public View view;
        public int rootViewId;

        public Builder() {

        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public RegisterViewConfig build() {
            return new RegisterViewConfig(this);
        }

        /**
         * These static accessors read the given builder's field directly. A null builder throws
         * NullPointerException.
         */
        public static CustomInterface getCustomInterface2(Builder builder) {
            return builder.customInterface;
        }

        public static View getView2(Builder builder) {
            return builder.view;
        }


        public static int getRootViewId2(Builder builder) {
            return builder.rootViewId;
        }


        /**
         * Each setter overwrites any earlier value and returns the same builder so calls can be
         * chained.
         */
        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }
    }

}
