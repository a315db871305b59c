package database

/** A database wrapper that logs the queries it runs; DispatchRunnable action 2 only casts to it. */
class QueryLoggingDatabase
