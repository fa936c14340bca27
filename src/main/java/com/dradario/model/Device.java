package com.dradario.model;

import uk.c_2;

public class Device {

    @c_2("id")
    public String id;

    @c_2("token")
    public String token;

    @c_2("model")
    public String model;

    @c_2("system_version")
    public String systemVersion;

    @c_2("app_version")
    public String appVersion;

    @c_2("call_providers")
    public CallProvider[] callProviders;

    @c_2("locale")
    public String locale;

    /**
     * Only token matters: a null token means it cannot be registered, whatever id or model it has.
     */
    public boolean canBeRegistered() {
        return token != null;
    }

    @Override
    public String toString() {
        return "Device[" + id + ";"+ token +";" + model + "]";
    }
}
