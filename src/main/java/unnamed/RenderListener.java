package unnamed;

/**
 * What a GraphicsRenderer tells of its drawing; known only by GraphicsRenderer.setListener.
 */
public interface RenderListener {
}
