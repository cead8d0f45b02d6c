/*
 * Declares a model-acceptance check and a builder of c93 data for a given size and options.
 */
package unnamed;

public interface ModelLoader{
    public boolean canHandle(Object model);
    public c93 buildLoadData(Object model, int width, 
                                  int height, lm3 options);
}
