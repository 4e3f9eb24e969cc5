/*
 * Memberless AuthCallback implementation; listener and init task require non-null instances.
 */
package hid;

import hid.AuthCallback;

public class AuthDelegate implements AuthCallback {

}
