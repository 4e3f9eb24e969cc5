package com.sw.onelogin.config;

import android.graphics.Typeface;

/**
 * The look of the one-tap auth page: built with builder(), each value handed on to the carriers'
 * theme by SWOneLoginSDK.requestToken. Values not set stay null, zero or false.
 */
public class ThemeConfig {
    private String authBGImgPath;
    private String authBgVideoUri;
    private int navColor;
    private int authNavHeight;
    private boolean authNavTransparent;
    private boolean authNavGone;
    private String returnImgPath;
    private int returnImgWidth;
    private int returnImgHeight;
    private boolean returnImgHidden;
    private int returnImgOffsetX;
    private String navText;
    private int navTextColor;
    private int navTextSize;
    private boolean navWebTextNormal;
    private String navWebText;
    private int navWebTextColor;
    private int navWebTextSize;
    private Typeface navTextTypeface;
    private Typeface navWebTextTypeface;
    private boolean blockReturnKey;
    private boolean blockReturnBtn;
    private boolean dialogTheme;
    private int dialogWidth;
    private int dialogHeight;
    private int dialogX;
    private int dialogY;
    private boolean dialogBottom;
    private boolean webViewDialogTheme;
    private boolean disableBtnIfUnChecked;
    private String logBtnImgPath;
    private int logBtnWidth;
    private int logBtnHeight;
    private int logBtnOffsetY;
    private int logBtnOffsetY_B;
    private int logBtnOffsetX;
    private String loadingView;
    private int loadingViewWidth;
    private int loadingViewHeight;
    private int loadingViewOffsetRight;
    private String logBtnText;
    private int logBtnColor;
    private int logBtnTextSize;
    private Typeface logBtnTextTypeface;
    private String logoImgPath;
    private int logoWidth;
    private int logoHeight;
    private boolean logoHidden;
    private int logoOffsetY;
    private int logoOffsetY_B;
    private int logoOffsetX;
    private String numberText;
    private int numberColor;
    private int numberSize;
    private int numberOffsetY;
    private int numberOffsetY_B;
    private int numberOffsetX;
    private Typeface numberTypeface;
    private boolean privacyAddFrenchQuotes;
    private String unCheckedImgPath;
    private String checkedImgPath;
    private boolean privacyState;
    private int privacyCheckBoxWidth;
    private int privacyCheckBoxHeight;
    private String clauseNameOne;
    private String clauseUrlOne;
    private String clauseNameTwo;
    private String clauseUrlTwo;
    private String clauseNameThree;
    private String clauseUrlThree;
    private String[] privacyClauseTextStrings;
    private int baseClauseColor;
    private int clauseColor;
    private int privacyClauseTextSize;
    private Typeface privacyClauseBaseTypeface;
    private Typeface privacyClauseTypeface;
    private int privacyLayoutWidth;
    private int privacyOffsetY;
    private int privacyOffsetY_B;
    private int privacyOffsetX;
    private boolean useNormalWebActivity;
    private int privacyLineSpacingExtra;
    private float privacyLineSpacingMultiplier;
    private int privacyTextGravity;
    private String privacyTextViewTv1;
    private String privacyTextViewTv2;
    private String privacyTextViewTv3;
    private String privacyTextViewTv4;
    private String privacyUnCheckedToastText;
    private int sloganColor;
    private int sloganSize;
    private int sloganOffsetY;
    private int sloganOffsetY_B;
    private int sloganOffsetX;
    private Typeface sloganTypeface;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean lightColor;
    private String switchText;
    private int switchColor;
    private int switchSize;
    private boolean switchHidden;
    private int switchOffsetY;
    private int switchOffsetY_B;
    private int switchOffsetX;
    private String switchImgPath;
    private int switchWidth;
    private int switchHeight;
    private Typeface switchTypeface;

    public static Builder builder() {
        return new Builder();
    }

    public String getAuthBGImgPath() { return authBGImgPath; }
    public String getAuthBgVideoUri() { return authBgVideoUri; }
    public int getNavColor() { return navColor; }
    public int getAuthNavHeight() { return authNavHeight; }
    public boolean isAuthNavTransparent() { return authNavTransparent; }
    public boolean isAuthNavGone() { return authNavGone; }
    public String getReturnImgPath() { return returnImgPath; }
    public int getReturnImgWidth() { return returnImgWidth; }
    public int getReturnImgHeight() { return returnImgHeight; }
    public boolean isReturnImgHidden() { return returnImgHidden; }
    public int getReturnImgOffsetX() { return returnImgOffsetX; }
    public String getNavText() { return navText; }
    public int getNavTextColor() { return navTextColor; }
    public int getNavTextSize() { return navTextSize; }
    public boolean isNavWebTextNormal() { return navWebTextNormal; }
    public String getNavWebText() { return navWebText; }
    public int getNavWebTextColor() { return navWebTextColor; }
    public int getNavWebTextSize() { return navWebTextSize; }
    public Typeface getNavTextTypeface() { return navTextTypeface; }
    public Typeface getNavWebTextTypeface() { return navWebTextTypeface; }
    public boolean isBlockReturnKey() { return blockReturnKey; }
    public boolean isBlockReturnBtn() { return blockReturnBtn; }
    public boolean isDialogTheme() { return dialogTheme; }
    public int getDialogWidth() { return dialogWidth; }
    public int getDialogHeight() { return dialogHeight; }
    public int getDialogX() { return dialogX; }
    public int getDialogY() { return dialogY; }
    public boolean isDialogBottom() { return dialogBottom; }
    public boolean isWebViewDialogTheme() { return webViewDialogTheme; }
    public boolean isDisableBtnIfUnChecked() { return disableBtnIfUnChecked; }
    public String getLogBtnImgPath() { return logBtnImgPath; }
    public int getLogBtnWidth() { return logBtnWidth; }
    public int getLogBtnHeight() { return logBtnHeight; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public int getLogBtnOffsetY_B() { return logBtnOffsetY_B; }
    public int getLogBtnOffsetX() { return logBtnOffsetX; }
    public String getLoadingView() { return loadingView; }
    public int getLoadingViewWidth() { return loadingViewWidth; }
    public int getLoadingViewHeight() { return loadingViewHeight; }
    public int getLoadingViewOffsetRight() { return loadingViewOffsetRight; }
    public String getLogBtnText() { return logBtnText; }
    public int getLogBtnColor() { return logBtnColor; }
    public int getLogBtnTextSize() { return logBtnTextSize; }
    public Typeface getLogBtnTextTypeface() { return logBtnTextTypeface; }
    public String getLogoImgPath() { return logoImgPath; }
    public int getLogoWidth() { return logoWidth; }
    public int getLogoHeight() { return logoHeight; }
    public boolean isLogoHidden() { return logoHidden; }
    public int getLogoOffsetY() { return logoOffsetY; }
    public int getLogoOffsetY_B() { return logoOffsetY_B; }
    public int getLogoOffsetX() { return logoOffsetX; }
    public String getNumberText() { return numberText; }
    public int getNumberColor() { return numberColor; }
    public int getNumberSize() { return numberSize; }
    public int getNumberOffsetY() { return numberOffsetY; }
    public int getNumberOffsetY_B() { return numberOffsetY_B; }
    public int getNumberOffsetX() { return numberOffsetX; }
    public Typeface getNumberTypeface() { return numberTypeface; }
    public boolean isPrivacyAddFrenchQuotes() { return privacyAddFrenchQuotes; }
    public String getUnCheckedImgPath() { return unCheckedImgPath; }
    public String getCheckedImgPath() { return checkedImgPath; }
    public boolean isPrivacyState() { return privacyState; }
    public int getPrivacyCheckBoxWidth() { return privacyCheckBoxWidth; }
    public int getPrivacyCheckBoxHeight() { return privacyCheckBoxHeight; }
    public String getClauseNameOne() { return clauseNameOne; }
    public String getClauseUrlOne() { return clauseUrlOne; }
    public String getClauseNameTwo() { return clauseNameTwo; }
    public String getClauseUrlTwo() { return clauseUrlTwo; }
    public String getClauseNameThree() { return clauseNameThree; }
    public String getClauseUrlThree() { return clauseUrlThree; }
    public String[] getPrivacyClauseTextStrings() { return privacyClauseTextStrings; }
    public int getBaseClauseColor() { return baseClauseColor; }
    public int getClauseColor() { return clauseColor; }
    public int getPrivacyClauseTextSize() { return privacyClauseTextSize; }
    public Typeface getPrivacyClauseBaseTypeface() { return privacyClauseBaseTypeface; }
    public Typeface getPrivacyClauseTypeface() { return privacyClauseTypeface; }
    public int getPrivacyLayoutWidth() { return privacyLayoutWidth; }
    public int getPrivacyOffsetY() { return privacyOffsetY; }
    public int getPrivacyOffsetY_B() { return privacyOffsetY_B; }
    public int getPrivacyOffsetX() { return privacyOffsetX; }
    public boolean isUseNormalWebActivity() { return useNormalWebActivity; }
    public int getPrivacyLineSpacingExtra() { return privacyLineSpacingExtra; }
    public float getPrivacyLineSpacingMultiplier() { return privacyLineSpacingMultiplier; }
    public int getPrivacyTextGravity() { return privacyTextGravity; }
    public String getPrivacyTextViewTv1() { return privacyTextViewTv1; }
    public String getPrivacyTextViewTv2() { return privacyTextViewTv2; }
    public String getPrivacyTextViewTv3() { return privacyTextViewTv3; }
    public String getPrivacyTextViewTv4() { return privacyTextViewTv4; }
    public String getPrivacyUnCheckedToastText() { return privacyUnCheckedToastText; }
    public int getSloganColor() { return sloganColor; }
    public int getSloganSize() { return sloganSize; }
    public int getSloganOffsetY() { return sloganOffsetY; }
    public int getSloganOffsetY_B() { return sloganOffsetY_B; }
    public int getSloganOffsetX() { return sloganOffsetX; }
    public Typeface getSloganTypeface() { return sloganTypeface; }
    public int getStatusBarColor() { return statusBarColor; }
    public int getNavigationBarColor() { return navigationBarColor; }
    public boolean isLightColor() { return lightColor; }
    public String getSwitchText() { return switchText; }
    public int getSwitchColor() { return switchColor; }
    public int getSwitchSize() { return switchSize; }
    public boolean isSwitchHidden() { return switchHidden; }
    public int getSwitchOffsetY() { return switchOffsetY; }
    public int getSwitchOffsetY_B() { return switchOffsetY_B; }
    public int getSwitchOffsetX() { return switchOffsetX; }
    public String getSwitchImgPath() { return switchImgPath; }
    public int getSwitchWidth() { return switchWidth; }
    public int getSwitchHeight() { return switchHeight; }
    public Typeface getSwitchTypeface() { return switchTypeface; }

    public static class Builder {
        private final ThemeConfig c = new ThemeConfig();

        public Builder setStatusBar(int statusBarColor, int navigationBarColor, boolean lightColor) {
            c.statusBarColor = statusBarColor; c.navigationBarColor = navigationBarColor; c.lightColor = lightColor;
            return this;
        }

        public Builder setAuthBGImgPath(String authBGImgPath) {
            c.authBGImgPath = authBGImgPath;
            return this;
        }

        public Builder setAuthNavReturnImgView(String returnImgPath, int returnImgWidth, int returnImgHeight, boolean returnImgHidden, int returnImgOffsetX) {
            c.returnImgPath = returnImgPath; c.returnImgWidth = returnImgWidth; c.returnImgHeight = returnImgHeight; c.returnImgHidden = returnImgHidden; c.returnImgOffsetX = returnImgOffsetX;
            return this;
        }

        public Builder setAuthNavLayout(int navColor, int authNavHeight, boolean authNavTransparent, boolean authNavGone) {
            c.navColor = navColor; c.authNavHeight = authNavHeight; c.authNavTransparent = authNavTransparent; c.authNavGone = authNavGone;
            return this;
        }

        public Builder setAuthNavTextView(String navText, int navTextColor, int navTextSize, boolean navWebTextNormal, String navWebText, int navWebTextColor, int navWebTextSize) {
            c.navText = navText; c.navTextColor = navTextColor; c.navTextSize = navTextSize; c.navWebTextNormal = navWebTextNormal; c.navWebText = navWebText; c.navWebTextColor = navWebTextColor; c.navWebTextSize = navWebTextSize;
            return this;
        }

        public Builder setLogoImgView(String logoImgPath, int logoWidth, int logoHeight, boolean logoHidden, int logoOffsetY, int logoOffsetY_B, int logoOffsetX) {
            c.logoImgPath = logoImgPath; c.logoWidth = logoWidth; c.logoHeight = logoHeight; c.logoHidden = logoHidden; c.logoOffsetY = logoOffsetY; c.logoOffsetY_B = logoOffsetY_B; c.logoOffsetX = logoOffsetX;
            return this;
        }

        public Builder setNumberView(int numberColor, int numberSize, int numberOffsetY, int numberOffsetY_B, int numberOffsetX) {
            c.numberColor = numberColor; c.numberSize = numberSize; c.numberOffsetY = numberOffsetY; c.numberOffsetY_B = numberOffsetY_B; c.numberOffsetX = numberOffsetX;
            return this;
        }

        public Builder setSloganView(int sloganColor, int sloganSize, int sloganOffsetY, int sloganOffsetY_B, int sloganOffsetX) {
            c.sloganColor = sloganColor; c.sloganSize = sloganSize; c.sloganOffsetY = sloganOffsetY; c.sloganOffsetY_B = sloganOffsetY_B; c.sloganOffsetX = sloganOffsetX;
            return this;
        }

        public Builder setLogBtnLayout(String logBtnImgPath, int logBtnWidth, int logBtnHeight, int logBtnOffsetY, int logBtnOffsetY_B, int logBtnOffsetX) {
            c.logBtnImgPath = logBtnImgPath; c.logBtnWidth = logBtnWidth; c.logBtnHeight = logBtnHeight; c.logBtnOffsetY = logBtnOffsetY; c.logBtnOffsetY_B = logBtnOffsetY_B; c.logBtnOffsetX = logBtnOffsetX;
            return this;
        }

        public Builder setSwitchView(String switchText, int switchColor, int switchSize, boolean switchHidden, int switchOffsetY, int switchOffsetY_B, int switchOffsetX) {
            c.switchText = switchText; c.switchColor = switchColor; c.switchSize = switchSize; c.switchHidden = switchHidden; c.switchOffsetY = switchOffsetY; c.switchOffsetY_B = switchOffsetY_B; c.switchOffsetX = switchOffsetX;
            return this;
        }

        public Builder setPrivacyLayout(int privacyLayoutWidth, int privacyOffsetY, int privacyOffsetY_B, int privacyOffsetX, boolean useNormalWebActivity) {
            c.privacyLayoutWidth = privacyLayoutWidth; c.privacyOffsetY = privacyOffsetY; c.privacyOffsetY_B = privacyOffsetY_B; c.privacyOffsetX = privacyOffsetX; c.useNormalWebActivity = useNormalWebActivity;
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(String privacyUnCheckedToastText) {
            c.privacyUnCheckedToastText = privacyUnCheckedToastText;
            return this;
        }

        public Builder setPrivacyClauseView(int baseClauseColor, int clauseColor, int privacyClauseTextSize) {
            c.baseClauseColor = baseClauseColor; c.clauseColor = clauseColor; c.privacyClauseTextSize = privacyClauseTextSize;
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String... privacyClauseTextStrings) {
            c.privacyClauseTextStrings = privacyClauseTextStrings;
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean privacyAddFrenchQuotes) {
            c.privacyAddFrenchQuotes = privacyAddFrenchQuotes;
            return this;
        }

        public ThemeConfig build() {
            return c;
        }
    }
}
