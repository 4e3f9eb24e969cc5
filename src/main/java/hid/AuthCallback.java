/*
 * Empty interface adding nothing to AuthBase; AuthDelegate implements it.
 */
package hid;

public interface AuthCallback extends AuthBase {


}
