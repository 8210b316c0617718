/*
 * Immutable pair of a display name and a package name. The adapters show the name and look up the
 * icon by the package name.
 */
package com.mirozo.wautoreply.model;

/**
 * A supported messaging app: display name and package name.
 */
public class App {

    private final String name;
    private final String packageName;

    public App(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
