package unnamed;

/**
 * The callback that a menu item, dialog or button runs.
 */
public interface Action {
    void execute();
}
