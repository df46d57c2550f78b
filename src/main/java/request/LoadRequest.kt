package request

/**
 * What an ad-services load asks for: the calling ad SDK's name.
 */
class LoadRequest(val sdkName: String)
