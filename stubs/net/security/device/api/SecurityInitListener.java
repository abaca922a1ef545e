// Stand-in for the device-risk vendor SDK (net.security.device.api): not on any registry.
// Callback of SecurityDevice.initWithOptions; a Java SAM so Kotlin lambdas fit.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
