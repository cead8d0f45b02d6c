/*
 * Reports an object's width, height and depth as integers.
 */
package unnamed;

public interface Dimensions {
   int getWidth();

   int getHeight();

   int getDepth();
}
