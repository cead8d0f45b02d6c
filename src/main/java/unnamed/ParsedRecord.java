/*
 * Record type that can be parsed from a coded input stream.
 */
package unnamed;

public class ParsedRecord extends RecordBase {
    @Override
    public final boolean equals(Object obj) {
        // Equality needs both objects to be ParsedRecord; the field comparison is then left to the
        // base class.
        return obj instanceof ParsedRecord ? super.equals(obj) : false;
    }

    public static ParsedRecord parseFrom(CodedInput codedInput) {
        ParsedRecord record = new ParsedRecord();
        // mergeFrom fills the new empty record, and its result is cast back to ParsedRecord.
        return (ParsedRecord) record.mergeFrom(codedInput, true);
    }
}
