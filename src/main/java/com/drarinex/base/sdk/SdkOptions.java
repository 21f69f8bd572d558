package com.drarinex.base.sdk;

/**
 * Options for the SDKs started with the application; none are set by the legacy app.
 */
public class SdkOptions {
}
