package calrarel.misc;

/**
 * A canvas that hands its key events to CalraRel. The runtime sees each key first and then gives
 * it back to the canvas through these methods.
 */
public interface PublicKeys {

    void __keyPressed(int keyCode);

    void __keyReleased(int keyCode);

    void __keyRepeated(int keyCode);
}
