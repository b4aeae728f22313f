package event

/**
 * Posted (sticky) when the push channel gives the device token.
 */
data class DeviceTokenEvent(val deviceToken: String)
