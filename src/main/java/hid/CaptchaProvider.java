/*
 * Enum with one constant, GEETEST, whose public int value is 1.
 */
package hid;

public enum CaptchaProvider {
    /**
     * 极验
     */
    GEETEST(1);
    public int value;

    CaptchaProvider(int value) {
        this.value = value;
    }
}
