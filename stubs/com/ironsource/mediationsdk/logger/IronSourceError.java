// Stand-in for the IronSource ad SDK's error type; only used as a listener parameter type.
package com.ironsource.mediationsdk.logger;

/**
 * Has no error code or message, unlike the SDK's class.
 */
public class IronSourceError {
}
