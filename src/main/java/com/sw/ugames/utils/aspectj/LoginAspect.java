/*
 * AspectJ around-advice that wraps the execution of every method carrying LoginAnnotation. After
 * logging, it runs the original body only when UserManager reports a logged-in user. Otherwise it
 * skips the body and sends the user to login, using the application instance as the context.
 */
package com.sw.ugames.utils.aspectj;

import com.sw.ugames.app.ShoukaApplication;

import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.LogUtil2;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class LoginAspect {
    /**
     * Matches any method with the annotation, with any return type, name and arguments.
     */
    @Pointcut("execution(@com.sw.ugames.utils.aspectj.annotation.LoginAnnotation * *(..))")
    public void methodAnnotatedWithLogin() {
    }

    @Around("methodAnnotatedWithLogin()")
    public void onLoginMethodBefore(org.aspectj.lang.ProceedingJoinPoint joinPoint) throws Throwable {
        LogUtil2.log("onLoginMethodBefore....");
        joinPoint.getSignature().toString();
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        // When this check fails, the advised method's body never runs and the caller simply
        // continues.
        if (UserManager.getInstance().isLoggedIn()){
            joinPoint.proceed();
        }else {
            // The application instance is passed because the advice does not look up the
            // intercepted object's own context.
            AppNavigator.redirectToLogin(ShoukaApplication.getInstance(),null);

        }
    }
}
