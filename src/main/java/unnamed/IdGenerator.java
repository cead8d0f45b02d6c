/*
 * Produces ids that start at firstId and advance by step, each also kept as a string with an
 * optional "n/" prefix. nextId must run before the first id is read; checkIdGenerated only logs a
 * message when it hasn't. Integer.MIN_VALUE marks both "no prefix" and "no id yet".
 */
package unnamed;

public final class IdGenerator {
    public final int firstId;
    public final String prefix;
    public String idString;
    public int currentId;
    public final int step;

    public IdGenerator(final int firstId, final int step) {
        this(Integer.MIN_VALUE, firstId, step);
    }

    public IdGenerator(final int n, final int firstId, final int step) {
        final String emptyString="";
        // With n = 3 the prefix is "3/", so a first id of 10 reads "3/10"; without n the string is
        // just "10".
        this.prefix = ((n != Integer.MIN_VALUE) ? (n+"/") : emptyString);
        this.firstId = firstId;
        this.step = step;
        this.currentId = Integer.MIN_VALUE;
        this.idString = emptyString;
    }

    public final void nextId() {
        final int currentId = this.currentId;
        int currentId2;
        // A currentId of Integer.MIN_VALUE means nothing has been generated yet. For example,
        // firstId 10 and step 5 give 10, then 15, then 20.
        if (currentId == Integer.MIN_VALUE) {
            currentId2 = this.firstId;
        }
        else {
            currentId2 = this.currentId + this.step;
        }
        this.currentId = currentId2;
        this.idString = this.prefix + this.currentId;
    }

    public final void checkIdGenerated() {
        if (this.currentId != Integer.MIN_VALUE) {
            return;
        }
        CoroutineErrors.log("generateNewId() must be called before retrieving ids.");
    }
}
