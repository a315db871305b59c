package validation;

import java.util.concurrent.Callable;

/** Runs a section of work as one unit (under a lock or a transaction). */
public interface Validator {
    <T> T runCriticalSection(Callable<T> section) throws Exception;
}
