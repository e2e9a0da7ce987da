package com.g.is;

/**
 * Stand-in for the user info type that a host hands to app.device.AppInfoProvider; the library
 * that holds it is not served, and nothing here reads it.
 */
public class UserInfo {
}
