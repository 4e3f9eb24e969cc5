/*
 * Carries the outcome of a login attempt: a Code plus an optional token, auth code, process id and
 * scene code. The fields are public and can be read directly or through the getters.
 */
package com.sw.onelogin.bean;

public class Result {
    public String token;
    public String authCode;
    public Code code;
    public String processId;
    public String sceneCode;

    /**
     * Sets only the code, so all four string fields stay null.
     */
    public Result(Code code) {
        this.code = code;
    }

    /**
     * Stores each argument as given, with no null checks.
     */
    public Result(Code code, String token, String authCode, String processId, String sceneCode) {
        this.code = code;
        this.token = token;
        this.authCode = authCode;
        this.processId = processId;
        this.sceneCode = sceneCode;
    }


    public String getAuthCode() {
        return authCode;
    }

    public Code getCode() {
        return code;
    }

    public String getProcessId() {
        return processId;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getToken() {
        return token;
    }
}
