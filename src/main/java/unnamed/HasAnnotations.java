/*
 * Lets a type expose its annotations as one entity collection.
 */
package unnamed;

public interface HasAnnotations {
  EntityCollection getAnnotations();
}
