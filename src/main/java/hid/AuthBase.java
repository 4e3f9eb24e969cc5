/*
 * Empty interface with no members; AuthCallback extends it.
 */
package hid;

public interface AuthBase {

}
