// Stand-in for GeeTest OneLogin's CustomInterface: a click on a view added to the auth page.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
