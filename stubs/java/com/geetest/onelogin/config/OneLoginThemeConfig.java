// Stand-in for GeeTest OneLogin's OneLoginThemeConfig: the look of the auth page. The carriers'
// sign-in service is not rebuilt here and the auth page never opens (see OneLoginHelper), so the
// builder takes each setting and keeps none.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

public class OneLoginThemeConfig {
    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setAuthBgVideoUri(String uri) { return this; }
        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean gone) { return this; }
        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int offsetX) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean webTextNormal, String webText, int webTextColor, int webTextSize) { return this; }
        public Builder setAuthNavTextViewTypeface(Typeface text, Typeface webText) { return this; }
        public Builder setBlockReturnEvent(boolean returnKey, boolean returnButton) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom, boolean webViewDialog) { return this; }
        public Builder setLogBtnDisableIfUnChecked(boolean disable) { return this; }
        public Builder setLogBtnLayout(String path, int width, int height, int offsetY, int offsetYB, int offsetX) { return this; }
        public Builder setLogBtnLoadingView(String path, int width, int height, int offsetRight) { return this; }
        public Builder setLogBtnTextView(String text, int color, int size) { return this; }
        public Builder setLogBtnTextViewTypeface(Typeface typeface) { return this; }
        public Builder setLogoImgView(String path, int width, int height, boolean hidden, int offsetY, int offsetYB, int offsetX) { return this; }
        public Builder setNumberText(String text) { return this; }
        public Builder setNumberView(int color, int size, int offsetY, int offsetYB, int offsetX) { return this; }
        public Builder setNumberViewTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyAddFrenchQuotes(boolean add) { return this; }
        public Builder setPrivacyCheckBox(String uncheckedPath, String checkedPath, boolean checked, int width, int height) { return this; }
        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) { return this; }
        public Builder setPrivacyClauseTextStrings(String... strings) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int color, int size) { return this; }
        public Builder setPrivacyClauseViewTypeface(Typeface base, Typeface clause) { return this; }
        public Builder setPrivacyLayout(int width, int offsetY, int offsetYB, int offsetX, boolean normalWebActivity) { return this; }
        public Builder setPrivacyLineSpacing(int extra, float multiplier) { return this; }
        public Builder setPrivacyTextGravity(int gravity) { return this; }
        public Builder setPrivacyTextView(String tv1, String tv2, String tv3, String tv4) { return this; }
        public Builder setPrivacyUnCheckedToastText(String text) { return this; }
        public Builder setSloganView(int color, int size, int offsetY, int offsetYB, int offsetX) { return this; }
        public Builder setSloganViewTypeface(Typeface typeface) { return this; }
        public Builder setStatusBar(int statusBarColor, int navigationBarColor, boolean lightColor) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetYB, int offsetX) { return this; }
        public Builder setSwitchViewLayout(String path, int width, int height) { return this; }
        public Builder setSwitchViewTypeface(Typeface typeface) { return this; }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
