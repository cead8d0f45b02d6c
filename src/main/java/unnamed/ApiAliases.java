/*
 * Exposes one shared ApiAliasesDefaults instance to implementers as the interface constant
 * delegate.
 */
package unnamed;

public interface ApiAliases {
    ApiAliasesDefaults delegate = ApiAliasesDefaults.INSTANCE;
}
