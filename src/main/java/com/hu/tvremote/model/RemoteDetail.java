package com.hu.tvremote.model;

/**
 * One saved remote: its device type ("tv", "box", ...) and its brand name.
 */
public class RemoteDetail {
    String type, name;

    public RemoteDetail(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
