package rc

/** The parsed remote config. */
class ParsedConfig(val values: Map<String, String>)
