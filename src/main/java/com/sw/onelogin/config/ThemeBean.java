/*
 * Holds style defaults for a one-click login screen: the navigation bar, logo, slogan, phone
 * number, login and switch buttons, other-login link, privacy text and checkbox, dialog and toast.
 * Every field is public and mutable, and nothing validates it. Colors are ARGB ints, gravities
 * combine android.view.Gravity flags, and images are referenced by name strings such as
 * backIconName.
 */
package com.sw.onelogin.config;

import android.graphics.Typeface;
import android.view.Gravity;

public class ThemeBean {
    /**
     * Defaults to null, unlike the other privacy text fields, which all have initial strings.
     */
    public String[] privacyClauseTexts;
    /**
     * Zero as ARGB has alpha 0, which is fully transparent.
     */
    public int navTextAlpha = 0x00000000;
    public boolean navShown = true;
    /**
     * Also 0, so the navigation background starts fully transparent.
     */
    public int navBackgroundColor = 0x00000000;
    /**
     * Flags are combined with bitwise OR: the TOP bit pins the logo to the top edge and
     * CENTER_HORIZONTAL centres it across.
     */
    public int logoGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public boolean logoShown = true;
    public boolean switchShown = true;
    /**
     * The 0xFF alpha byte makes the color fully opaque. The remaining bytes give red 0x39, green
     * 0x73 and blue 0xFF.
     */
    public int loginBtnColor = 0xFF3973FF;
    public String loginBtnText = "一键登录";
    public int loginTextColor = 0xFF2F2F2F;
    /**
     * Typeface.DEFAULT is one shared system typeface, so all typeface fields start with the same
     * object.
     */
    public Typeface loginTypeface = Typeface.DEFAULT;;
    public boolean privacyChecked = true;
    public boolean privacyBold = false;
    public int sloganGravity = Gravity.CENTER;
    public boolean fullScreen = false;
    public String backIconName = "gt_one_login_ic_chevron_left_black";
    public int backIconHeight = 24;
    public int backIconPadding = 12;
    public boolean backIconShown = true;
    /**
     * Fields without an initializer start at Java defaults: 0 for ints, false for booleans and
     * null for objects.
     */
    public int titleMarginX;
    public boolean hideNavBar;
    public boolean statusBarDark;
    public boolean dialogMode;
    public boolean dialogFullScreen;
    public boolean dialogBottomSheet;
    public String logoImageName = "sw_logo_text";
    public int logoWidth = 120;
    public int sloganTextSize = 13;
    public boolean sloganBold;

    public int sloganMarginTop;
    public int logoMarginTop = 175;
    public String serviceTermTitle = "服务条款";
    public int serviceTermColor = 0xFF000000;
    public int serviceTermGravity = Gravity.CENTER;

    public Typeface serviceTermTypeface =Typeface.DEFAULT;

    public int logoMarginBottom;
    public int backIconWidth = 24;

    /**
     * Null by default. Because the type is CharSequence, it can hold styled text as well as a
     * plain String.
     */
    public CharSequence sloganText;

    public int numberTextColor = 0xFF3D424C;
    public int numberTextSize = 28;
    public Typeface numberTypeface = Typeface.DEFAULT;

    public int numberMarginTop;
    public int numberOffsetY = 200;
    public int numberOffsetX;
    public int protocolTextColor = 0xFFA8A8A8;
    public int protocolTextSize = 13;
    public Typeface protocolTypeface = Typeface.DEFAULT;

    public int protocolMarginTop;
    public int loginBtnMarginTop = 240;
    public int loginBtnOffsetX;
    public String localNumberLoginText = "本机号码一键登录";
    public int loginBtnWidth = 300;
    public int loginBtnHeight = 45;
    public int loginBtnTextColor = 0xFFFFFFFF;
    public int loginBtnTextSize = 15;
    public Typeface loginBtnTypeface = Typeface.DEFAULT;;
    public String loginBtnBackgroundName = "sw_login_btn_normal";
    public int loginBtnOffsetY;
    public int switchBtnWidth = 300;
    public int switchBtnOffsetX;
    public boolean switchBtnHidden;
    public String loadingIconName = "umcsdk_load_dot_white";
    public int loadingIconWidth = 20;
    public int loadingIconHeight  = 20;
    public int loadingIconPadding = 12;
    public boolean loadingVisible = true;
    public int switchBtnMarginTop;
    public String otherLoginText = "其他方式登录";
    public int otherLoginColor = 0xFF2A2A2A;
    public int otherLoginTextSize = 14;
    public Typeface otherLoginTypeface = Typeface.DEFAULT;;
    public boolean otherLoginUnderline;
    public int otherLoginOffsetX;
    public int otherLoginMarginTop;
    public int otherLoginOffsetY;
    public int otherLoginWidth = 360;
    public String switchBtnBackgroundName = "sw_switch_login_btn_normal";
    public int switchBtnHeight = 300;
    public int switchBtnOffsetY  = 45;
    public int privacyMarginTop;
    public int privacyOffsetX = 420;
    public int privacyMaxWidth = 256;
    public String privacyPrefixText = "我已阅读并同意";
    public String privacyConnectorText1 = "和";
    public String privacyConnectorText2 = "以及";
    public String privacySuffixText = "并使用本机号码登录";
    public String privacyCustomText1 = "";
    public String privacyCustomText2 = "";
    public String privacyCustomText3 = "";
    public String privacyCustomText4 = "";
    public String privacyCustomText5 = "";
    public String privacyCustomText6 = "";
    public int privacyTextColor = 0xFFA8A8A8;
    public int privacyLinkColor = 0xFF3973FF;
    public int privacyTextSize = 13;
    public Typeface privacyTypeface = Typeface.DEFAULT;;
    public Typeface privacyLinkTypeface = Typeface.DEFAULT;

    public boolean privacyCheckboxVisible = true;
    /**
     * START is relative to layout direction: it means left in left-to-right layouts and right in
     * right-to-left layouts.
     */
    public int privacyCheckboxGravity = Gravity.START | Gravity.TOP;
    public float privacyCheckboxPadding = 8f;

    /**
     * 1.0f leaves the checkbox at its unscaled size.
     */
    public float privacyCheckboxScale = 1.0f;
    public String checkedIconName = "gt_one_login_checked";
    public String uncheckedIconName = "gt_one_login_unchecked";
    public boolean privacyAutoCheck;
    public boolean privacyShowWarning;
    public String privacyWarningText = "请同意服务条款";
    public int privacyWarningSize = 13;
    public String backgroundName = "gt_one_login_bg";
    /**
     * Null by default, while backgroundName above starts with a name.
     */
    public String backgroundImage;
    public int dialogWidth = 300;
    public int dialogHeight = 500;
    public int dialogOffsetX;
    public int dialogOffsetY;
    public int toastTextSize = 13;
    /**
     * Limits the privacy text to two lines by default.
     */
    public int privacyMaxLines = 2;
    public int privacyMarginBottom;
}
