/*
 * When the spec has a prefix, requires the string's first colon to sit right after it, and
 * otherwise throws ValidationException code 25 with the prefix and the string. A spec without a
 * prefix accepts any string.
 */
package unnamed;

public final class PrefixValidator implements FieldValidator
{
    public final PrefixSpec spec;
    public static final ValidationRule ZERO_RULE = new ValidationRule(0);
    public static final ValidationRule ONE_RULE = new ValidationRule(1);
    public static final CodeRule LENGTH_RULE = new CodeRule(9);
    
    public PrefixValidator(final PrefixSpec spec) {
        this.spec = spec;
    }
    
    @Override
    public final void validate(final SheetTask sheetTask, final String s) throws ValidationException {
        // The first colon has to follow the prefix directly
        if (this.spec.hasPrefix() && s.indexOf(":") != this.spec.getPrefix().length()) {
            throw ValidationException.create(25, this.spec.getPrefix(), s);
        }
    }
}
