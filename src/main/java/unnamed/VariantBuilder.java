/*
 * Both message types share one layout: two optional ints whose presence is tracked by bits 1 and
 * 2. Every method branches on variant, with 0 meaning FirstPart and any other value SecondPart.
 * Values come in through mergeFirst, mergeSecond or stream parsing and are held in flags, firstInt
 * and secondInt. buildFirst and buildSecond copy them, with their presence bits, into a new
 * message, and build additionally rejects a message that is not initialized.
 */
package unnamed;

/**
 * Builder that produces either a {@link FirstPart} or a {@link SecondPart} message, chosen by {@link #variant}.
 */
public final class VariantBuilder extends AbstractMessageBuilder implements Toggleable {
    /**
     * Presence bits: 1 marks firstInt as set and 2 marks secondInt as set; no other bit is copied
     * into built messages.
     */
    public int flags;
    public int firstInt;
    public int secondInt;
    public final int variant;

    public VariantBuilder(int i) {
        this.variant = i;
    }

    @Override
    public final Object clone() {
        // The copy is made by building the current state and merging it into a new builder of the
        // same variant, so the clone holds exactly what buildFirst or buildSecond captures.
        switch (variant) {
            case 0:
                {
                    VariantBuilder variantBuilder = new VariantBuilder(0);
                    variantBuilder.mergeFirst(buildFirst());
                    return variantBuilder;
                }
            default:
                {
                    VariantBuilder variantBuilder2 = new VariantBuilder(1);
                    variantBuilder2.mergeSecond(buildSecond());
                    return variantBuilder2;
                }
        }
    }

    public FirstPart buildFirst() {
        FirstPart firstPart = new FirstPart(this);
        int i = flags;
        // Only bits 1 and 2 survive: flags 7 gives bits 3, and flags 2 gives bits 2. The ints
        // themselves are copied whether or not their bit is set.
        int i2 = (i & 1) == 1 ? 1 : 0;
        firstPart.firstInt = firstInt;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        firstPart.secondInt = secondInt;
        firstPart.bits = i2;
        return firstPart;
    }

    public SecondPart buildSecond() {
        SecondPart secondPart = new SecondPart(this);
        int i = flags;
        int i2 = (i & 1) == 1 ? 1 : 0;
        secondPart.firstInt = firstInt;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        secondPart.secondInt = secondInt;
        secondPart.bits = i2;
        return secondPart;
    }

    @Override
    public final MessageLite build() {
        switch (variant) {
            case 0:
                {
                    FirstPart firstPart = buildFirst();
                    if (!firstPart.isInitialized()) {
                        // A message that is not initialized makes build throw HttpException;
                        // buildFirst and buildSecond skip this check.
                        throw new HttpException();
                    }
                    return firstPart;
                }
            default:
                {
                    SecondPart secondPart = buildSecond();
                    if (!secondPart.isInitialized()) {
                        throw new HttpException();
                    }
                    return secondPart;
                }
        }
    }

    public void mergeFirst(FirstPart firstPart) {
        // Merging the default instance does nothing at all, not even to the unknown fields.
        if (firstPart == FirstPart.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields marked present in the source overwrite this builder, and their bits are
        // added. For example, merging bits 2 with secondInt 5 into a builder with flags 1 and
        // firstInt 3 gives flags 3, firstInt 3 and secondInt 5.
        if ((firstPart.bits & 1) == 1) {
            int i = firstPart.firstInt;
            flags = 1 | this.flags;
            firstInt = i;
        }
        if ((firstPart.bits & 2) == 2) {
            int i2 = firstPart.secondInt;
            flags |= 2;
            secondInt = i2;
        }
        // Unknown fields are appended rather than replaced, so repeated merges accumulate them.
        unknownFields = unknownFields.concat(firstPart.unknownFields);
    }

    public void mergeSecond(SecondPart secondPart) {
        if (secondPart == SecondPart.DEFAULT_INSTANCE) {
            return;
        }
        // Same rules as mergeFirst, applied to a SecondPart.
        if ((secondPart.bits & 1) == 1) {
            int i = secondPart.firstInt;
            flags = 1 | this.flags;
            firstInt = i;
        }
        if ((secondPart.bits & 2) == 2) {
            int i2 = secondPart.secondInt;
            flags |= 2;
            secondInt = i2;
        }
        unknownFields = unknownFields.concat(secondPart.unknownFields);
    }

    @Override
    public final AbstractMessageBuilder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            int variant = this.variant;
            SecondPart unfinishedSecond = null;
            FirstPart unfinishedFirst = null;
            switch (variant) {
                case 0:
                    {
                        FirstPart parsed;
                        try {
                            try {
                                // lets the catch below name the checked parse exception
                                if (false) {
                                    throw (MessageParseException) null;
                                }
                                // The parser field is only null-checked here; the message is
                                // actually read by the FirstPart stream constructor.
                                FirstPart.PARSER.getClass();
                                parsed = new FirstPart(input);
                            } catch (MessageParseException e) {
                                unfinishedFirst = (FirstPart) e.unfinishedMessage;
                                throw e;
                            }
                        } catch (Throwable e) {
                            // keep whatever was read before the failure
                            if (unfinishedFirst != null) {
                                mergeFirst(unfinishedFirst);
                            }
                            throw e;
                        }
                        mergeFirst(parsed);
                        return this;
                    }
                default:
                    {
                        SecondPart parsed;
                        try {
                            try {
                                // lets the catch below name the checked parse exception
                                if (false) {
                                    throw (MessageParseException) null;
                                }
                                SecondPart.PARSER.getClass();
                                parsed = new SecondPart(input);
                            } catch (MessageParseException e) {
                                unfinishedSecond = (SecondPart) e.unfinishedMessage;
                                throw e;
                            }
                        } catch (Throwable e) {
                            // keep whatever was read before the failure
                            if (unfinishedSecond != null) {
                                mergeSecond(unfinishedSecond);
                            }
                            throw e;
                        }
                        mergeSecond(parsed);
                        return this;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked parse exception, leaves through rethrowUnchecked
            // unwrapped and unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(TypeFactory typeFactory) {
        // The argument must match the variant, a FirstPart for variant 0 and a SecondPart
        // otherwise, or the cast throws ClassCastException.
        if (variant != 0) {
            mergeSecond((SecondPart) typeFactory);
            return this;
        }
        mergeFirst((FirstPart) typeFactory);
        return this;
    }
}
