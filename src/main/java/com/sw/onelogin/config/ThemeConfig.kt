/*
 * Holds every setting of the auth page as a mutable property, grouped by the part of the page it
 * styles: status bar, navigation bar, back image, logo, number, slogan, login button, switch,
 * privacy area and dialog mode. Builder writes into one shared instance, each setter filling a
 * whole group at once, and build hands back that same instance. Properties that no setter touches,
 * such as the typefaces, the video uri or the loading view, can only be set directly on the built
 * object. Nothing here checks or limits the values.
 */
package com.sw.onelogin.config

import android.graphics.Typeface

/**
 * The look of the one-tap auth page: what SWOneLoginSDK.requestToken hands on to the carrier
 * library. Built with builder(); what the builder is not told keeps the default (0, false, null).
 */
class ThemeConfig {
    /**
     * Colors are plain ints, 0 until set; isLightColor is set together with both bar colors by
     * setStatusBar.
     */
    var statusBarColor = 0; var navigationBarColor = 0; var isLightColor = false
    var authBGImgPath: String? = null; var authBgVideoUri: String? = null
    var navColor = 0; var authNavHeight = 0; var isAuthNavTransparent = false; var isAuthNavGone = false
    var returnImgPath: String? = null; var returnImgWidth = 0; var returnImgHeight = 0; var isReturnImgHidden = false; var returnImgOffsetX = 0
    var navText: String? = null; var navTextColor = 0; var navTextSize = 0; var isNavWebTextNormal = false
    var navWebText: String? = null; var navWebTextColor = 0; var navWebTextSize = 0
    var navTextTypeface: Typeface? = null; var navWebTextTypeface: Typeface? = null
    var isBlockReturnKey = false; var isBlockReturnBtn = false
    /**
     * The dialog mode settings have no builder setter, so they keep their defaults unless assigned
     * on the built object.
     */
    var isDialogTheme = false; var dialogWidth = 0; var dialogHeight = 0; var dialogX = 0; var dialogY = 0; var isDialogBottom = false; var isWebViewDialogTheme = false
    var isDisableBtnIfUnChecked = false
    var logBtnImgPath: String? = null; var logBtnWidth = 0; var logBtnHeight = 0; var logBtnOffsetY = 0; var logBtnOffsetY_B = 0; var logBtnOffsetX = 0
    var loadingView: String? = null; var loadingViewWidth = 0; var loadingViewHeight = 0; var loadingViewOffsetRight = 0
    var logBtnText: String? = null; var logBtnColor = 0; var logBtnTextSize = 0; var logBtnTextTypeface: Typeface? = null
    /**
     * Each offset group has an OffsetY and an OffsetY_B value, set side by side by the matching
     * builder method.
     */
    var logoImgPath: String? = null; var logoWidth = 0; var logoHeight = 0; var isLogoHidden = false; var logoOffsetY = 0; var logoOffsetY_B = 0; var logoOffsetX = 0
    /**
     * setNumberView writes the color, size and offsets only; numberText and numberTypeface keep
     * their defaults.
     */
    var numberText: String? = null; var numberColor = 0; var numberSize = 0; var numberOffsetY = 0; var numberOffsetY_B = 0; var numberOffsetX = 0; var numberTypeface: Typeface? = null
    var isPrivacyAddFrenchQuotes = false
    var unCheckedImgPath: String? = null; var checkedImgPath: String? = null; var isPrivacyState = false; var privacyCheckBoxWidth = 0; var privacyCheckBoxHeight = 0
    var clauseNameOne: String? = null; var clauseUrlOne: String? = null; var clauseNameTwo: String? = null; var clauseUrlTwo: String? = null
    /**
     * privacyClauseTextStrings holds whatever setPrivacyClauseTextStrings received; with no
     * arguments that is an empty array, not null.
     */
    var clauseNameThree: String? = null; var clauseUrlThree: String? = null; var privacyClauseTextStrings: Array<out String>? = null
    var baseClauseColor = 0; var clauseColor = 0; var privacyClauseTextSize = 0
    var privacyClauseBaseTypeface: Typeface? = null; var privacyClauseTypeface: Typeface? = null
    var privacyLayoutWidth = 0; var privacyOffsetY = 0; var privacyOffsetY_B = 0; var privacyOffsetX = 0; var isUseNormalWebActivity = false
    /**
     * privacyLineSpacingMultiplier starts at 1f, the only numeric default here that is not 0.
     */
    var privacyLineSpacingExtra = 0; var privacyLineSpacingMultiplier = 1f; var privacyTextGravity = 0
    var privacyTextViewTv1: String? = null; var privacyTextViewTv2: String? = null; var privacyTextViewTv3: String? = null; var privacyTextViewTv4: String? = null
    var privacyUnCheckedToastText: String? = null
    var sloganColor = 0; var sloganSize = 0; var sloganOffsetY = 0; var sloganOffsetY_B = 0; var sloganOffsetX = 0; var sloganTypeface: Typeface? = null
    var switchText: String? = null; var switchColor = 0; var switchSize = 0; var isSwitchHidden = false; var switchOffsetY = 0; var switchOffsetY_B = 0; var switchOffsetX = 0
    var switchImgPath: String? = null; var switchWidth = 0; var switchHeight = 0; var switchTypeface: Typeface? = null

    /**
     * Each setter returns this Builder through apply, so calls chain; calling the same setter
     * twice leaves only the second call's values for its whole group.
     */
    class Builder {
        /**
         * The one instance every setter writes to and build returns; an independent config needs a
         * fresh Builder.
         */
        private val c = ThemeConfig()

        fun setStatusBar(statusBarColor: Int, navigationBarColor: Int, lightColor: Boolean) = apply {
            c.statusBarColor = statusBarColor; c.navigationBarColor = navigationBarColor; c.isLightColor = lightColor
        }

        fun setAuthBGImgPath(path: String) = apply { c.authBGImgPath = path }

        fun setAuthNavReturnImgView(path: String, width: Int, height: Int, hidden: Boolean, offsetX: Int) = apply {
            c.returnImgPath = path; c.returnImgWidth = width; c.returnImgHeight = height; c.isReturnImgHidden = hidden; c.returnImgOffsetX = offsetX
        }

        fun setAuthNavLayout(color: Int, height: Int, transparent: Boolean, gone: Boolean) = apply {
            c.navColor = color; c.authNavHeight = height; c.isAuthNavTransparent = transparent; c.isAuthNavGone = gone
        }

        /**
         * Sets the title text and the web page title text in one call; the typefaces of both stay
         * unset.
         */
        fun setAuthNavTextView(text: String, color: Int, size: Int, webTextNormal: Boolean, webText: String, webTextColor: Int, webTextSize: Int) = apply {
            c.navText = text; c.navTextColor = color; c.navTextSize = size; c.isNavWebTextNormal = webTextNormal
            c.navWebText = webText; c.navWebTextColor = webTextColor; c.navWebTextSize = webTextSize
        }

        fun setLogoImgView(path: String, width: Int, height: Int, hidden: Boolean, offsetY: Int, offsetYB: Int, offsetX: Int) = apply {
            c.logoImgPath = path; c.logoWidth = width; c.logoHeight = height; c.isLogoHidden = hidden
            c.logoOffsetY = offsetY; c.logoOffsetY_B = offsetYB; c.logoOffsetX = offsetX
        }

        fun setNumberView(color: Int, size: Int, offsetY: Int, offsetYB: Int, offsetX: Int) = apply {
            c.numberColor = color; c.numberSize = size; c.numberOffsetY = offsetY; c.numberOffsetY_B = offsetYB; c.numberOffsetX = offsetX
        }

        fun setSloganView(color: Int, size: Int, offsetY: Int, offsetYB: Int, offsetX: Int) = apply {
            c.sloganColor = color; c.sloganSize = size; c.sloganOffsetY = offsetY; c.sloganOffsetY_B = offsetYB; c.sloganOffsetX = offsetX
        }

        /**
         * Only the button image and its geometry are set here; logBtnText, logBtnColor and
         * logBtnTextSize have no setter.
         */
        fun setLogBtnLayout(path: String, width: Int, height: Int, offsetY: Int, offsetYB: Int, offsetX: Int) = apply {
            c.logBtnImgPath = path; c.logBtnWidth = width; c.logBtnHeight = height
            c.logBtnOffsetY = offsetY; c.logBtnOffsetY_B = offsetYB; c.logBtnOffsetX = offsetX
        }

        fun setSwitchView(text: String, color: Int, size: Int, hidden: Boolean, offsetY: Int, offsetYB: Int, offsetX: Int) = apply {
            c.switchText = text; c.switchColor = color; c.switchSize = size; c.isSwitchHidden = hidden
            c.switchOffsetY = offsetY; c.switchOffsetY_B = offsetYB; c.switchOffsetX = offsetX
        }

        fun setPrivacyLayout(width: Int, offsetY: Int, offsetYB: Int, offsetX: Int, normalWebActivity: Boolean) = apply {
            c.privacyLayoutWidth = width; c.privacyOffsetY = offsetY; c.privacyOffsetY_B = offsetYB
            c.privacyOffsetX = offsetX; c.isUseNormalWebActivity = normalWebActivity
        }

        fun setPrivacyUnCheckedToastText(text: String) = apply { c.privacyUnCheckedToastText = text }

        fun setPrivacyClauseView(baseColor: Int, color: Int, size: Int) = apply {
            c.baseClauseColor = baseColor; c.clauseColor = color; c.privacyClauseTextSize = size
        }

        /**
         * Each call replaces the previous strings as a whole.
         */
        fun setPrivacyClauseTextStrings(vararg strings: String) = apply { c.privacyClauseTextStrings = strings }

        fun setPrivacyAddFrenchQuotes(add: Boolean) = apply { c.isPrivacyAddFrenchQuotes = add }

        /**
         * Returns the builder's own instance rather than a new one, so setters called after build
         * still change the returned config, and two build calls give the same object.
         */
        fun build() = c
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ThemeConfig.builder() instead of going through
         * Companion.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
