package rc

/** A remote-config source that parses what it holds. */
fun interface ConfigSource {
    fun parse(): ParsedConfig?
}
