// Stand-in for GeeTest OneLogin's AuthRegisterViewConfig: a view the app adds to the auth page.
// The carriers' sign-in service is not rebuilt here, so the auth page never opens (see OneLoginHelper).
package com.geetest.onelogin.config;

import android.view.View;

import com.geetest.onelogin.listener.CustomInterface;

public class AuthRegisterViewConfig {
    private AuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setView(View view) {
            return this;
        }

        /**
         * Builds an empty config; unlike OneLogin's builder, this one keeps no setting.
         */
        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
