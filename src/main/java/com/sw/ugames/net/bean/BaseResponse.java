/*
 * Holds one parsed server answer: a status part whose code decides success, and a payload of any
 * type. BaseHttpListener reads both and routes the answer to onSuccess or onError.
 */
package com.sw.ugames.net.bean;

/**
 * The server's answer: {"response":{"code":200,"msg":"..."},"data":...}. code 200 is success.
 */
public class BaseResponse<T> {
    /**
     * May be null. BaseHttpListener checks it before calling isSuccess.
     */
    private Response response;
    private T data;

    public Response getResponse() {
        return response;
    }

    public T getData() {
        return data;
    }

    public static class Response {
        private int code;
        private String msg;

        public boolean isSuccess() {
            return code == 200;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
