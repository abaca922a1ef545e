// Stand-in for the device-risk vendor SDK (net.security.device.api): not on any registry.
// Plain holder of the device token result.
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;
}
