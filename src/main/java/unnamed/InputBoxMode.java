/*
 * Integer codes for the kinds of input box: password, number, a second password kind, and text.
 */
package unnamed;

public interface InputBoxMode {

    public static final int INPUTBOX_PASSWORD = 0;
    public static final int INPUTBOX_NUMBER = 1;
    public static final int INPUTBOX_PASSWORD_2 = 2;
    public static final int INPUTBOX_TEXT = 3;
}
