/*
 * Gson fills the private fields by reflection, so fields without setters still get values as long
 * as their names match the JSON keys.
 */
package com.dorvavik.beans;

/**
 * The schedule server's answer (JSON, read with Gson): code 200 with success and data when a
 * cloud instance was applied for, otherwise the server's message.
 */
public class BusinessResponse {
    private int code;
    private boolean success;
    private String message;
    /**
     * Gson leaves this null when the JSON has no data key, so callers check it before reading the
     * instance.
     */
    private Data data;

    public int getCode() {
        return code;
    }

    /**
     * A primitive, so an absent success key reads as false.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    /** The instance: where its stream is, and the ids the client connects with. */
    public static class Data {
        /**
         * The ids and the token arrive as strings exactly as sent; no parsing or checking happens
         * here.
         */
        private String clientId;
        private String clientAppId;
        private String serviceId;
        private String streamIp;
        /**
         * An int, so a missing or null port reads as 0.
         */
        private int streamPort;
        private String streamToken;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientAppId() {
            return clientAppId;
        }

        public void setClientAppId(String clientAppId) {
            this.clientAppId = clientAppId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getStreamIp() {
            return streamIp;
        }

        public int getStreamPort() {
            return streamPort;
        }

        public String getStreamToken() {
            return streamToken;
        }
    }
}
