/*
 * Holds a track-selection configuration and builds shared defaults from the CodeEntry lists at
 * class load. DEFAULT_ALLOWED_TYPES is the union of the allowedRoles and allowedTypes entries,
 * while DEFAULT_ALLOWED_ROLES holds allowedRoles entries only. The two command sets come from
 * CommandBuilder: one with the base and extra groups, the other with the base group alone. The
 * constructor stores its six arguments without checks.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;

public final class TrackSelectionParameters {
    public static final CodeEntrySet DEFAULT_ALLOWED_ROLES;
    public static final CommandSet DEFAULT_CONSTRAINTS;
    public static final CodeEntrySet DEFAULT_ALLOWED_TYPES;
    public static final CommandSet DEFAULT_PREFERRED;
    public final boolean overrideEnabled;
    public final CodeEntrySet allowedTypes;
    public final CommandSet constraints;
    public final ImmutableList preferredLanguages;
    public final ImmutableList preferredRoles;
    public final Bundle extras;

    static {
        HashSet set2 =
                new HashSet();
        List allowedRoles = CodeEntry.allowedRoles;
        int i = 0;

        while (i < allowedRoles.size()) {
            // Each Integer is unboxed and wrapped in a new CodeEntry; a null element would throw
            // NullPointerException on unboxing.
            set2.add(
                    new CodeEntry(((Integer)allowedRoles.get(i)).intValue()));
            ++i;
        }

        allowedRoles = CodeEntry.allowedTypes;
        i = 0;

        while (i < allowedRoles.size()) {
            set2.add(
                    new CodeEntry(((Integer)allowedRoles.get(i)).intValue()));
            ++i;
        }

        DEFAULT_ALLOWED_TYPES = new CodeEntrySet(set2);
        // A fresh set is started so the roles-only default shares no set with the union above.
        set2 = new HashSet();
        for (allowedRoles = CodeEntry.allowedRoles, i = 0; i < allowedRoles.size(); ++i) {
            set2.add(
                    new CodeEntry(((Integer)allowedRoles.get(i)).intValue()));
        }

        DEFAULT_ALLOWED_ROLES = new CodeEntrySet(set2);
        // Four lists go through addPositions into the builder's target, which is then read back as
        // a HashSet.
        MultiTypeHandler builder =
                new MultiTypeHandler(13);
        allowedRoles = CodeEntry.value;
        builder.addPositions(allowedRoles);
        allowedRoles = CodeEntry.eventList;
        builder.addPositions(allowedRoles);
        allowedRoles = CodeEntry.allowedRoles;
        builder.addPositions(allowedRoles);
        allowedRoles = CodeEntry.allowedTypes;
        builder.addPositions(allowedRoles);
        HashSet subsetTypes = (HashSet)builder.target;
        // Built but not kept.
        new CodeEntrySet(subsetTypes);
        // A second set from the value and allowedRoles lists is built the same way, and its
        // wrapper is also discarded.
        subsetTypes = new HashSet();
        allowedRoles = CodeEntry.value;
        for (i = 0; i < allowedRoles.size(); ++i) {
            subsetTypes.add(
                    new CodeEntry(((Integer)allowedRoles.get(i)).intValue()));
        }

        allowedRoles = CodeEntry.allowedRoles;
        for (i = 0; i < allowedRoles.size(); ++i) {
            subsetTypes.add(
                    new CodeEntry(((Integer)allowedRoles.get(i)).intValue()));
        }

        new CodeEntrySet(subsetTypes);
        // The constraints default applies both groups to the builder's flags before build; the
        // preferred default comes from a new builder with only the base group.
        CommandBuilder commandBuilder = new CommandBuilder();
        commandBuilder.flags.apply(CommandBuilder.BASE_GROUP);
        commandBuilder.flags.apply(CommandBuilder.EXTRA_GROUP);
        DEFAULT_CONSTRAINTS = commandBuilder.build();
        commandBuilder = new CommandBuilder();
        commandBuilder.flags.apply(CommandBuilder.BASE_GROUP);
        DEFAULT_PREFERRED = commandBuilder.build();
    }

    /**
     * Arguments are stored by reference in order; the lists and Bundle are not copied here.
     */
    public TrackSelectionParameters(boolean overrideTypeDisabled, CodeEntrySet disabledTrackTypes, CommandSet preferredExtras, ImmutableList preferredTrackLabels, ImmutableList selectedTypes, Bundle override) {
        overrideEnabled = overrideTypeDisabled;
        allowedTypes = disabledTrackTypes;
        constraints = preferredExtras;
        preferredLanguages = preferredTrackLabels;
        preferredRoles = selectedTypes;
        extras = override;
    }
}
