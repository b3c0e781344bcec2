package output;

/**
 * Told by the console when a line that names a step has been typed.
 */
public interface TypingListener {
    void runStep(int step);
}
