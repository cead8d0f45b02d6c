package unnamed;

/**
 * Marks a view group whose NestedRadioButton descendants, at any depth, form one radio group.
 */
public interface NestedRadioGroup {
}
