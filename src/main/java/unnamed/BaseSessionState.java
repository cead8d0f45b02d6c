/*
 * Abstract subtype of JsonParser with no members of its own.
 */
package unnamed;

public abstract class BaseSessionState extends JsonParser {}
