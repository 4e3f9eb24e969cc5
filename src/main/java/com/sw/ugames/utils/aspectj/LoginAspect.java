package com.sw.ugames.utils.aspectj;

import com.sw.ugames.app.ShoukaApplication;

import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.LogUtil2;

import s.a.b.i.e_2;
import s.a.b.i.f_2;
import s.a.b.i.n_2;
import s.a.b.k.v;

/**
 * Guards every method or constructor carrying LoginAnnotation.
 */
@f_2
public class LoginAspect {
    @n_2("execution(@com.sw.ugames.utils.aspectj.annotation.LoginAnnotation * *(..))")
    public void methodAnnotatedWithLogin() {
    }

    @e_2("methodAnnotatedWithLogin()")
    public void onLoginMethodBefore(s.a.b.f_2 joinPoint) throws Throwable {
        LogUtil2.log("onLoginMethodBefore....");
        joinPoint.h().toString();
        v methodSignature = (v) joinPoint.h();
        if (UserManager.getInstance().isLoggedIn()){
            joinPoint.proceed();
        }else {
            // The application context is used because the join point carries no activity.
            AppNavigator.redirectToLogin(ShoukaApplication.getInstance(),null);

        }
    }
}
