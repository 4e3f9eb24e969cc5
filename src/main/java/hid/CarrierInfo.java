/*
 * Global mutable strings; OneLoginAuthListener copies sceneCode into each success Result.
 */
package hid;

public class CarrierInfo {
    public static String sceneCode = "";
    public static String carrierName = "";
    public static String appId = "";
}
