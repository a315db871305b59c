package transform;

/** Turns one value into another (the player's analytics-collector factory is one). */
public interface Transformer {
    Object apply(Object input);
}
