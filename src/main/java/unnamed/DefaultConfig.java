/*
 * Builds a BaseConfig with the no-argument superclass constructor or from a given ConfigSource.
 */
package unnamed;

public class DefaultConfig extends BaseConfig {
   public DefaultConfig() {
   }

   public DefaultConfig(ConfigSource source) {
      super(source);
   }
}
